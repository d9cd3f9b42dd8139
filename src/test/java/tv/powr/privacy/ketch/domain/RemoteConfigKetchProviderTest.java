/*
 * Feeds RemoteConfigKetchProvider remote settings parsed by Gson and checks which KetchConfig it
 * builds. A phone gets the ketch block with its consentPageUrl, TV gets the ketchTV block with its
 * qrCodeUrl, and nothing is built when the needed block or URL is absent.
 */
package tv.powr.privacy.ketch.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.remote.config.Settings;

import com.google.gson.Gson;

import io.reactivex.Completable;

import org.junit.Test;

public class RemoteConfigKetchProviderTest {

    /**
     * Both blocks share orgCode but differ in propertyName and URL field, so the result shows
     * which block was read.
     */
    private static final String BOTH = "{\"ketch\":{\"orgCode\":\"org\",\"propertyName\":\"app\",\"consentPageUrl\":\"https://consent\"},"
            + "\"ketchTV\":{\"orgCode\":\"org\",\"propertyName\":\"tv\",\"qrCodeUrl\":\"https://qr\"}}";

    private static KetchConfig provide(String remoteSettings, boolean isTV) {
        Settings settings = new Gson().fromJson(remoteSettings, Settings.class);
        // fetch completes at once and getData returns the parsed settings unchanged.
        IRemoteConfig remoteConfig = new IRemoteConfig() {
            @Override public Settings getData() { return settings; }
            @Override public Completable fetch() { return Completable.complete(); }
        };
        return new RemoteConfigKetchProvider(remoteConfig, isTV).provide().blockingGet().toNullable();
    }

    @Test
    public void phoneUsesTheConsentPageAndTvTheQrCodePage() {
        // The KetchConfig arguments are the URL, the org code and the property name, in that
        // order.
        assertEquals(new KetchConfig("https://consent", "org", "app"), provide(BOTH, false));
        assertEquals(new KetchConfig("https://qr", "org", "tv"), provide(BOTH, true));
    }

    @Test
    public void aMissingBlockOrFieldGivesNone() {
        // No consentPageUrl gives nothing on a phone; on the next line only the phone block
        // exists, so TV gets nothing.
        assertNull(provide("{\"ketch\":{\"orgCode\":\"org\",\"propertyName\":\"app\"}}", false));
        assertNull(provide("{\"ketch\":{\"orgCode\":\"org\",\"propertyName\":\"app\",\"consentPageUrl\":\"https://consent\"}}", true));
    }
}
