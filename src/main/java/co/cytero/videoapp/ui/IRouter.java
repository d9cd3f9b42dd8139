package co.cytero.videoapp.ui;

/**
 * Opens the screens that any part of the main screen may ask for.
 */
public interface IRouter {

    /**
     * Opens sign-in for a result with the given request code; source names the screen that asked.
     */
    void showAuthScreen(String source, boolean showSkipButton, int requestCode);
}
