/*
 * Builds a leanback details screen from the VideoItem and Channel in the host activity's intent.
 * The first row is an overview whose action buttons mirror the menu that MenuRouter builds for the
 * item; for a series, one row of episode cards per season follows once the episodes load. Button
 * presses go back to MenuRouter, which answers with Play, Resume or ShowAuth events that
 * onMenuEvent turns into playback or the sign-in screen. Menu and event subscriptions live from
 * onStart to onStop, the episode load from onCreate to onDestroy.
 */
package co.cytero.tvapp.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.app.DetailsSupportFragment;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.Season;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.api.model.progress.IProgressState;
import co.cytero.core.data.PermissionsProvider;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.core.util.DPLog;
import co.cytero.tvapp.Utils;
import co.cytero.tvapp.models.Card;
import co.cytero.tvapp.presenters.CardPresenter;
import co.cytero.tvapp.ui.details.MovieDetailsInfoBlockPresenter;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.ui.MainRouterTVImpl;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.Menu;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuAction;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Details of a movie or series: its text, the item's menu actions (play, resume, watch later,
 * sign in) and, for a series, a row of episodes per season. Playback opens VideoExampleActivity.
 */
public class ItemDetailsFragment extends DetailsSupportFragment {

    /**
     * Request code handed to the sign-in screen opened for a ShowAuth event.
     */
    private static final int AUTH_REQUEST_CODE = 1099;

    @Inject
    ICacheRepository mCacheRepository;
    @Inject
    IDataRepository mDataRepository;
    @Inject
    IHistoryProgressRepository mHistoryProgressRepository;
    @Inject
    MenuRouter menuRouter;
    @Inject
    WatchLaterSource watchLaterSource;
    @Inject
    SessionTypeSource sessionSource;
    @Inject
    PermissionsProvider permissionsProvider;

    /**
     * Holds the episode load and is disposed only in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the menu and event subscriptions. It is cleared rather than disposed in onStop,
     * because a disposed CompositeDisposable would dispose anything added on the next onStart.
     */
    private final CompositeDisposable startedDisposables = new CompositeDisposable();
    private VideoItem mItem;
    private Channel mChannel;
    private DetailsOverviewRow mOverviewRow;
    private ArrayObjectAdapter mRowsAdapter;
    /**
     * Null until the series' episodes arrive; Play and Resume on a series look up their episode
     * here.
     */
    private List<Season> mSeasons;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyteroApplication.getInstance().getAppComponent().inject(this);
        Intent intent = requireActivity().getIntent();
        // Both extras are read as Serializable. The item must be present, as isSeries and the
        // overview row use it right away.
        mItem = (VideoItem) intent.getSerializableExtra(DetailsActivity.KEY_ITEM);
        mChannel = (Channel) intent.getSerializableExtra(DetailsActivity.KEY_CHANNEL);

        FullWidthDetailsOverviewRowPresenter overviewPresenter =
                new FullWidthDetailsOverviewRowPresenter(new MovieDetailsInfoBlockPresenter());
        // The button id is the MenuAction ordinal that showActions stored, so an id of 3 maps back
        // through values()[3] to the action that built the button.
        overviewPresenter.setOnActionClickedListener(action ->
                menuRouter.onMenuItemSelected(MenuAction.values()[(int) action.getId()]));
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(DetailsOverviewRow.class, overviewPresenter);
        presenterSelector.addClassPresenter(ListRow.class, new ListRowPresenter());
        mRowsAdapter = new ArrayObjectAdapter(presenterSelector);
        // Sits at index 0 of the rows adapter, the one position updateUI refreshes.
        mOverviewRow = new DetailsOverviewRow(mItem);
        mRowsAdapter.add(mOverviewRow);
        setAdapter(mRowsAdapter);
        // Leanback hands a pressed Action to this listener too; the action listener above acts on it.
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // Only the episode cards in the season rows are Cards, and they play directly without
            // going through the menu.
            if (item instanceof Card) {
                play(((Card) item).getItem());
            }
        });

        if (mItem.isSeries()) {
            disposables.add(mDataRepository.getSeriesEpisodes(mItem.getUid())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showSeasons, DPLog::e));
        }
        // Asks MenuRouter for the item's menu; the buttons appear when getMenu emits on the main
        // thread.
        updateUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // MenuRouter is itself an ObservableSource of events, so Observable.wrap lets its events
        // be observed on the main thread beside the menu stream.
        startedDisposables.addAll(
                menuRouter.getMenu()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showActions),
                Observable.wrap(menuRouter)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onMenuEvent));
    }

    @Override
    public void onStop() {
        // Clearing before super ends both subscriptions, so while the screen is stopped neither
        // changes the buttons nor opens other screens.
        startedDisposables.clear();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Shows the item's actions and text again, as progress or watch later may have changed.
     */
    public void updateUI() {
        // selectItem makes MenuRouter build a fresh menu for this item and channel, which reaches
        // showActions; notifying position 0 redraws the overview row's text.
        menuRouter.selectItem(mItem, mChannel);
        mRowsAdapter.notifyArrayItemRangeChanged(0, 1);
    }

    private void showActions(Menu menu) {
        ArrayObjectAdapter actions = new ArrayObjectAdapter();
        for (MenuItem item : menu.getItems()) {
            // INFO items get no button. Every other item becomes an Action whose id is its enum
            // ordinal.
            if (item.getAction() != MenuAction.INFO) {
                actions.add(new Action(item.getAction().ordinal(), item.getTitle()));
            }
        }
        mOverviewRow.setActionsAdapter(actions);
    }

    private void showSeasons(List<Season> seasons) {
        mSeasons = seasons;
        // Rows are appended after the overview in season order. Headers are 1-based, so the season
        // at index 0 gets the details_season string formatted with 1.
        for (int i = 0; i < seasons.size(); i++) {
            // Passes null where the home screen passes the callback that opens the context menu.
            ArrayObjectAdapter episodes = new ArrayObjectAdapter(new CardPresenter(null));
            for (VideoItem episode : seasons.get(i).getEpisodes()) {
                episodes.add(Utils.createVideoCard(mChannel, episode, Card.Type.VIDEO));
            }
            mRowsAdapter.add(new ListRow(new HeaderItem(getString(R.string.details_season, i + 1)), episodes));
        }
    }

    private void onMenuEvent(MenuRouter.Event event) {
        if (event instanceof MenuRouter.Event.Play) {
            // Play on a series starts whatever episodeWithUid returns for a null uid. Until the
            // seasons load this is null, and play does nothing.
            play(mItem.isSeries() ? episodeWithUid(null) : mItem);
        } else if (event instanceof MenuRouter.Event.Resume) {
            // For a series the saved progress id is used as the episode uid, so Resume picks that
            // episode. With no progress it falls back to the same lookup as Play.
            IProgressState progress = mHistoryProgressRepository.getProgressState(mItem);
            play(mItem.isSeries() ? episodeWithUid(progress != null ? progress.getId() : null) : mItem);
        } else if (event instanceof MenuRouter.Event.ShowAuth) {
            new MainRouterTVImpl(requireActivity()).showAuthScreen("details", false, AUTH_REQUEST_CODE);
        }
    }

    /**
     * The series' episode with this uid, or its first episode for null; null while the seasons
     * have not come.
     */
    private VideoItem episodeWithUid(String uid) {
        return mSeasons == null ? null : Season.episodeWithUid(mSeasons, uid);
    }

    private void play(VideoItem video) {
        // A null video, such as Play on a series whose episodes have not arrived, is ignored
        // rather than opening the player.
        if (video != null) {
            VideoExampleActivity.start(requireActivity(), mCacheRepository, mChannel, video);
        }
    }
}
