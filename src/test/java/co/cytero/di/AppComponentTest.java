/*
 * Checks that the application started from the manifest is the CyteroApplication singleton. It
 * also checks that its component reaches each kind of injection target: an activity through its
 * own creation, a fragment through an explicit inject call, and a playback manager through its
 * constructor.
 */
package co.cytero.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import co.cytero.common.playback.tv.TVPlaybackManager;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.SplashActivity;
import co.cytero.videoapp.ui.fragment.EmailLoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's application builds the graph in onCreate, and the graph injects each kind of target.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void applicationBuildsTheGraphThatInjectsEachKindOfTarget() {
        CyteroApplication app = CyteroApplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertNotNull(app.getRemoteSettings());
        AppComponent component = app.getAppComponent();
        // Getting the same instance twice shows the data repository is scoped to the component.
        assertSame(component.provideDataRepository(), component.provideDataRepository());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNotNull(splash.applicationInitializer);
        assertNotNull(splash.orientationRepository);

        EmailLoginFragment fragment = new EmailLoginFragment();
        component.inject(fragment);
        assertNotNull(fragment.authInteractorPhone);

        // release is called at the end, so what the manager set up does not outlive the test.
        TVPlaybackManager manager = new TVPlaybackManager(app);
        assertNotNull(manager.mPrepareManager);
        manager.release();
    }
}
