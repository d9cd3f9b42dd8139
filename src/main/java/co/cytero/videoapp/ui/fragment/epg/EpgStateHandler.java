/*
 * Keeps the uid of the last channel whose programme was picked and logs each pick to EpgAnalytics,
 * which the app component injects in the constructor.
 */
package co.cytero.videoapp.ui.fragment.epg;

import co.cytero.core.analytics.EpgAnalytics;
import co.cytero.core.api.model.LiveChannel;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

/**
 * What the user picked in the guide: the selected channel, whose programmes are marked.
 */
public class EpgStateHandler {

    @Inject
    public EpgAnalytics analytics;

    private String mSelectedChannelId;

    public EpgStateHandler() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * A channel with a null uid is never reported as selected, even when nothing has been picked
     * yet.
     */
    public boolean isSelected(LiveChannel channel) {
        return channel.uid != null && channel.uid.equals(mSelectedChannelId);
    }

    public void onProgramSelected(LiveChannel channel, LiveChannel.Entry program) {
        mSelectedChannelId = channel.uid;
        analytics.trackProgramSelected(channel.uid, program.title);
    }
}
