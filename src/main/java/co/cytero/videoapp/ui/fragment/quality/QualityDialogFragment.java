/*
 * Dialog fragment that has the app component fill its qualitySource field in onCreate, after the
 * base onCreate; before that the field is null.
 */
package co.cytero.videoapp.ui.fragment.quality;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.cytero.core.data.playback.quality.GlobalQualitiesSource;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

public class QualityDialogFragment extends DialogFragment {

    @Inject
    GlobalQualitiesSource qualitySource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
