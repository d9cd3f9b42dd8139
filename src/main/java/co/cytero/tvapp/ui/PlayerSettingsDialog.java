/*
 * Lists the playing item's captions as one check set, reading the list and the current language
 * from a ClosedCaptionsViewModel scoped to this fragment. A click tells the view model to turn
 * captions off or select one, then pops this step off the back stack.
 */
package co.cytero.tvapp.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.lifecycle.ViewModelProvider;

import co.cytero.common.viewmodels.ClosedCaptionsViewModel;
import co.cytero.videoapp.R;

import java.util.List;

import tv.powr.videoplayer.closedCaption.ClosedCaption;

/**
 * The captions of the playing item: off, or one of its captions. The choice goes to the captions
 * manager, which the engine's player follows. It shows over the player and goes back once a choice
 * is made.
 */
public class PlayerSettingsDialog extends GuidedStepSupportFragment {

    /**
     * Id of the off action. Captions use ids from 0 up, which are their index in mCaptions, so no
     * caption can clash with -1.
     */
    private static final long ACTION_OFF = -1;

    private ClosedCaptionsViewModel mViewModel;
    private List<ClosedCaption> mCaptions;

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new GuidanceStylist.Guidance(getString(R.string.player_settings_captions), null, null, null);
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(ClosedCaptionsViewModel.class);
        // blockingFirst waits on the calling thread until each stream emits. The actions are
        // therefore built from one snapshot, which the click handler later indexes.
        mCaptions = mViewModel.getClosedCaptions().blockingFirst();
        String selected = mViewModel.getSelectedLanguage().blockingFirst().toNullable();
        // An empty selection, turned into null, checks the off action; otherwise the caption whose
        // language equals the selection is checked.
        actions.add(action(ACTION_OFF, getString(R.string.player_settings_captions_off), selected == null));
        for (int i = 0; i < mCaptions.size(); i++) {
            String language = mCaptions.get(i).getLanguage();
            actions.add(action(i, language, language.equals(selected)));
        }
    }

    private GuidedAction action(long id, String title, boolean checked) {
        return new GuidedAction.Builder(requireContext())
                .id(id)
                .title(title)
                .checkSetId(GuidedAction.DEFAULT_CHECK_SET_ID)
                .checked(checked)
                .build();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == ACTION_OFF) {
            mViewModel.turnOff();
        } else {
            // Example: the third caption has id 2, so a click on it selects mCaptions.get(2).
            mViewModel.select(mCaptions.get((int) action.getId()));
        }
        getParentFragmentManager().popBackStack();
    }
}
