/*
 * Fragment that only asks the app component to inject itself during onCreate, after the base
 * onCreate has run.
 */
package co.cytero.videoapp.ui.fragment.myLibrary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.cytero.videoapp.CyteroApplication;

public class MyLibraryFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
