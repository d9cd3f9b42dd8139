package co.cytero.videoapp.repositories;

import android.content.pm.ActivityInfo;

/**
 * Kept in memory for the process; until a screen sets one, the system chooses.
 */
public class OrientationRepository implements IOrientationRepository {

    private volatile int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    @Override
    public int getRequestedOrientation() {
        return requestedOrientation;
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        requestedOrientation = orientation;
    }
}
