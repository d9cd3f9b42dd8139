/*
 * Renders the context menu published by the shared menu controller as guided actions and reports
 * the chosen action back to it. The controller is taken from the app component in onCreate. Each
 * menu it emits while the view exists rebuilds the whole action list, and the subscription is
 * cleared with the view.
 */
package co.cytero.tvapp.ui.contextmenu;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedAction;

import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.Menu;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuAction;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuController;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The TV context menu of the item last asked for: one action per menu item, its title as the
 * guidance title. A choice goes to the menu controller, which closes the menu.
 */
public class ContextMenuGuidedFragment extends GuidedStepSupportFragment {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private MenuController menuController;

    public static ContextMenuGuidedFragment newInstance() {
        return new ContextMenuGuidedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fetched before super.onCreate so the controller is set for every callback that follows.
        menuController = CyteroApplication.getInstance().getAppComponent().provideContextMenuController();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed on the main thread because showMenu touches views.
        disposables.add(menuController.getMenu()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMenu));
    }

    private void showMenu(Menu menu) {
        getGuidanceStylist().getTitleView().setText(menu.getTitle());
        List<GuidedAction> actions = new ArrayList<>();
        for (MenuItem item : menu.getItems()) {
            // The action id is the MenuAction ordinal, e.g. ordinal 2 becomes id 2, which
            // onGuidedActionClicked maps back through MenuAction.values()[2].
            actions.add(new GuidedAction.Builder(requireContext())
                    .id(item.getAction().ordinal())
                    .title(item.getTitle())
                    .build());
        }
        setActions(actions);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        menuController.onMenuItemSelected(MenuAction.values()[(int) action.getId()]);
    }

    @Override
    public void onDestroyView() {
        // clear() rather than dispose() keeps the container usable when a new view subscribes
        // again.
        disposables.clear();
        super.onDestroyView();
    }
}
