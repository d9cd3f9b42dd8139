package co.cytero.tvapp.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import co.cytero.videoapp.R;

import java.util.List;

/**
 * The captions of the playing item: off, or one of its text tracks. It shows over the player
 * and goes back once a choice is made.
 */
public class PlayerSettingsDialog extends GuidedStepSupportFragment {

    private static final long ACTION_OFF = -1;

    private ExoPlayer player() {
        return ((VideoConsumptionExampleFragment) getParentFragmentManager().findFragmentByTag("VideoConsumption")).getPlayer();
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new GuidanceStylist.Guidance(getString(R.string.player_settings_captions), null, null, null);
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        ExoPlayer player = player();
        boolean captionsOff = player.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT);
        actions.add(new GuidedAction.Builder(requireContext())
                .id(ACTION_OFF)
                .title(R.string.player_settings_captions_off)
                .checkSetId(GuidedAction.DEFAULT_CHECK_SET_ID)
                .checked(captionsOff)
                .build());
        List<Tracks.Group> groups = player.getCurrentTracks().getGroups();
        for (int i = 0; i < groups.size(); i++) {
            Tracks.Group group = groups.get(i);
            if (group.getType() == C.TRACK_TYPE_TEXT) {
                String language = group.getTrackFormat(0).language;
                actions.add(new GuidedAction.Builder(requireContext())
                        .id(i)
                        .title(language != null ? language : getString(R.string.player_settings_captions))
                        .checkSetId(GuidedAction.DEFAULT_CHECK_SET_ID)
                        .checked(!captionsOff && group.isSelected())
                        .build());
            }
        }
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        ExoPlayer player = player();
        if (action.getId() == ACTION_OFF) {
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                    .build());
        } else {
            Tracks.Group group = player.getCurrentTracks().getGroups().get((int) action.getId());
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                    .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), 0))
                    .build());
        }
        getParentFragmentManager().popBackStack();
    }
}
