package co.cytero.host;

import backend.BackendServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the backend stand-in on a free loopback port before any test (or the start command) runs,
 * and points the app's setting cytero.baseDomain at it.
 */
public class BackendListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        if (System.getProperty("cytero.baseDomain") == null) {
            System.setProperty("cytero.baseDomain", "http://localhost:" + BackendServer.start(0) + "/");
        }
    }
}
