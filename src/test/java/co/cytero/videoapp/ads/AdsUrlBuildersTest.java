/*
 * Checks that AdsUrlBuilderFactory turns the ads configs fetched through the app's networking
 * graph into the expected ad tag URLs, and that the ad server setting sends a built tag to a VAST
 * endpoint. Gson, OkHttp, Retrofit and CyteroApi are wired by calling the DI modules' provider
 * methods directly. The consumer's config and three channel configs are then fetched, and each
 * built URL is compared by prefix, by fragments or as a whole string. The ad server property is
 * set only around the one request that needs it and cleared right after.
 */
package co.cytero.videoapp.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import co.cytero.core.api.model.AdsConfig;
import co.cytero.di.modules.app.networking.RetrofitModule;
import co.cytero.di.modules.app.networking.api.ApiModule;
import co.cytero.di.modules.app.networking.http.HttpModule;
import co.cytero.di.modules.app.networking.json.DeserializersModule;
import co.cytero.di.modules.app.networking.json.GsonModule;
import co.cytero.videoapp.api.CyteroApi;
import co.cytero.videoapp.ads.url.AdsUrlBuilderFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad tags of the stand-in's ads configs, one per ad server, and the stand-in answering one with VAST. */
@RunWith(RobolectricTestRunner.class)
public class AdsUrlBuildersTest {

    @Test
    public void eachBuilderFromItsAdsConfig() throws Exception {
        // Base address of the backend the API reaches, read from a system property and reused
        // below to point the ad server setting at its ads/vast path.
        String backend = System.getProperty("cytero.baseDomain");
        Context context = RuntimeEnvironment.getApplication();
        // Each deserializer comes straight from DeserializersModule, so the configs decode through
        // the module's adapters rather than plain Gson reflection; the ones that take a Context
        // get the Robolectric application.
        Gson gson = GsonModule.provideGson(DeserializersModule.provideSubscriptionDeserializer(context),
                DeserializersModule.provideAdsConfigDeserializer(), DeserializersModule.provideAdsSourceDeserializer(context),
                DeserializersModule.provideVideoSourceDeserializer(), DeserializersModule.provideLeftMenuDeserializer(),
                DeserializersModule.provideLeftMenuItemDeserializer(), DeserializersModule.providePlayListItemDeserializer(),
                DeserializersModule.provideSeriesVideoItemDeserializer(), DeserializersModule.providePurchasedSubscriptionDeserializer(),
                DeserializersModule.providePurchasedSubscriptionsArrayDeserializer());
        // This one client serves both Retrofit and the raw VAST request at the end.
        OkHttpClient http = HttpModule.provideOkHttpClient(context);
        CyteroApi api = ApiModule.provideCyteroApi(RetrofitModule.provideRetrofit(http,
                RetrofitModule.provideConverterFactory(gson), RetrofitModule.provideCallAdapterFactory()));

        // The consumer config gives a DoubleClick tag: macros such as [CB] stay as literal
        // placeholders, while cust_params is URL-encoded, with %3D standing for '='.
        String doubleclick = build(api.getConsumer().blockingGet().getAdsConfig());
        assertTrue(doubleclick, doubleclick.startsWith("https://pubads.g.doubleclick.net/gampad/ads?iu=/21775744923/demo/video&sz=640x480&"));
        assertTrue(doubleclick, doubleclick.contains("output=xml_vmap1") && doubleclick.contains("correlator=[CB]")
                && doubleclick.contains("cust_params=site%3Ddemo"));

        // ch-news gives a FreeWheel tag, whose parameters are split on ';' into sections below.
        String freewheel = build(api.getChannelDetails("ch-news").blockingGet().getAdsConfig());
        assertTrue(freewheel, freewheel.startsWith("https://demo-fw.v.fwmrm.net/ad/g/1?") && freewheel.contains("nw=96749")
                && freewheel.contains("flag=+aeti"));
        String[] slots = freewheel.split(";");
        assertEquals(4, slots.length); // global; key-values; pre-roll at 0; mid-roll at 30
        // Only the slot sections may carry ptgt; the global section must not.
        assertTrue(slots[0], !slots[0].contains("ptgt"));
        assertEquals("_fw_did=[DEVICE_ID]", slots[1]);
        assertTrue(slots[2], slots[2].contains("tpos=0") && slots[2].contains("tpcl=PREROLL") && slots[2].contains("ptgt=a"));
        assertTrue(slots[3], slots[3].contains("tpos=30") && slots[3].contains("tpcl=MIDROLL"));
        // The regex keeps just the slid value of the whole section, so the pre-roll and the
        // mid-roll are compared by slot id alone.
        assertNotEquals(slots[2].replaceAll(".*slid=([^&]*).*", "$1"), slots[3].replaceAll(".*slid=([^&]*).*", "$1")); // one id a slot

        // ch-movies gives a SpotX tag compared as a whole string, so the parameter order and every
        // bracketed macro must match exactly.
        assertEquals("https://search.spotxchange.com/vast/3/85394?app[name]=[APP_ID]&app[domain]=[APP_ID]&app[bundle]=[APP_ID]"
                        + "&app[ifa]=[DEVICE_ID]&ip_addr=[IP]&device[dnt]=[LAT]&content_page_url=[REF]",
                build(api.getChannelDetails("ch-movies").blockingGet().getAdsConfig()));
        assertEquals("https://router.adstack.tv/ads?id=demo-series&cb=[CB]",
                build(api.getChannelDetails("ch-series").blockingGet().getAdsConfig()));

        // System properties are JVM-wide, so the setting is cleared right after the single call
        // that needs it.
        System.setProperty(AdsUrlBuilderFactory.AD_SERVER_SETTING, backend + "ads/vast");
        // The call runs synchronously on the test thread and reads the whole body; the answer must
        // name the tag's own host as AdSystem, which holds only if toAdServer passes the built tag
        // on to the configured server.
        String vast = http.newCall(new Request.Builder().url(AdsUrlBuilderFactory.toAdServer(doubleclick)).build()).execute().body().string();
        System.clearProperty(AdsUrlBuilderFactory.AD_SERVER_SETTING);
        assertTrue(vast, vast.contains("<AdSystem>pubads.g.doubleclick.net</AdSystem>") && vast.contains("/media/ad.wav</MediaFile>"));
    }

    /**
     * Passes the same config as both of buildURL's first two arguments and null as the third, then
     * blocks on the Single, so a builder that never emits would hang the test.
     */
    private static String build(AdsConfig config) {
        return new AdsUrlBuilderFactory().buildURL(config, config, null).blockingGet();
    }
}
