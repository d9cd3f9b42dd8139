/*
 * Dialog that shows the context menu published by the app-wide menu controller. The dialog and its
 * list adapter start empty. Each menu the controller emits replaces the title and rows on the main
 * thread. A tap looks up the item by row index and passes its action to the controller. The
 * subscription lasts until the fragment is destroyed.
 */
package co.cytero.videoapp.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.Menu;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuController;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone context menu of the item last asked for: its title and one row per action. A choice
 * goes to the menu controller, which closes the menu.
 */
public class ContextMenuDialogFragment extends DialogFragment {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept in the same order as the adapter's rows, so a row index picks the matching item.
     */
    private final List<MenuItem> items = new ArrayList<>();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MenuController menuController = CyteroApplication.getInstance().getAppComponent().provideContextMenuController();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        // The placeholder title makes AlertDialog create its title view, so the later setTitle
        // from the menu has a place to appear.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(" ")
                .setAdapter(adapter, (d, which) -> menuController.onMenuItemSelected(items.get(which).getAction()))
                .create();
        disposables.add(menuController.getMenu()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Menu menu) -> {
                    dialog.setTitle(menu.getTitle());
                    // Cleared before refilling, so each emission replaces the menu instead of
                    // adding to it.
                    items.clear();
                    items.addAll(menu.getItems());
                    adapter.clear();
                    for (MenuItem item : items) {
                        adapter.add(item.getTitle());
                    }
                }));
        return dialog;
    }

    @Override
    public void onDestroy() {
        // Disposed before super so that no menu update reaches a dialog that is being torn down.
        disposables.dispose();
        super.onDestroy();
    }
}
