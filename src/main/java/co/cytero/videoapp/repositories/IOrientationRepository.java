package co.cytero.videoapp.repositories;

/**
 * The screen orientation the app's activities request, as an ActivityInfo.SCREEN_ORIENTATION_*
 * value.
 */
public interface IOrientationRepository {

    int getRequestedOrientation();

    void setRequestedOrientation(int orientation);
}
