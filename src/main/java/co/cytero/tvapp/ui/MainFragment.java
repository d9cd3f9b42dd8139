/*
 * Builds the TV home from the content list that CategoriesLab loads on the io scheduler.
 * showContents turns each content into section headers, channel rows or the settings page row, and
 * addChannelRow gives each channel its own card adapter fed by the data repository's per-channel
 * item stream. Clicks route by card type to details, live events or playback in MainActivity. All
 * subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package co.cytero.tvapp.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.SectionRow;
import androidx.leanback.widget.SinglePresenterSelector;

import co.cytero.common.data.IDataRepository;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.api.model.CategoryContent;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.Content;
import co.cytero.core.api.model.MyLibraryCategoryContent;
import co.cytero.core.api.model.SettingsCategoryContent;
import co.cytero.core.util.DPLog;
import co.cytero.tvapp.CategoriesLab;
import co.cytero.tvapp.ChannelArrayObjectAdapter;
import co.cytero.tvapp.Utils;
import co.cytero.tvapp.models.Card;
import co.cytero.tvapp.models.CardListRow;
import co.cytero.tvapp.models.CardRow;
import co.cytero.tvapp.presenters.CardPresenter;
import co.cytero.tvapp.presenters.ShadowRowPresenterSelector;
import co.cytero.tvapp.ui.settings.SettingsFragment;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * The TV home: each loaded category as a section of channel rows, My Library as the watch later
 * and continue watching rows, and Settings as a page. A movie or series card opens its details,
 * any other card plays; a long press shows the item's context menu.
 */
public class MainFragment extends BrowseSupportFragment {

    @Inject
    SchedulersSet schedulers;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private ArrayObjectAdapter rowsAdapter;
    private IDataRepository dataRepository;
    private MenuRouter menuRouter;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyteroApplication.getInstance().getAppComponent().inject(this);
        // The menu router comes straight from the app component rather than through field
        // injection; long presses on cards call its showMenu.
        menuRouter = CyteroApplication.getInstance().getAppComponent().menuRouter();
        CategoriesLab categoriesLab = CategoriesLab.get();
        dataRepository = categoriesLab.mDataRepository;

        setTitle(getString(R.string.app_name));
        setHeadersState(HEADERS_ENABLED);
        rowsAdapter = new ArrayObjectAdapter(new ShadowRowPresenterSelector());
        setAdapter(rowsAdapter);
        // Any PageRow selected in the headers gets a new SettingsFragment. Settings content is the
        // only case in showContents that adds a PageRow.
        getMainFragmentRegistry().registerFragment(PageRow.class, new FragmentFactory<SettingsFragment>() {
            @Override
            public SettingsFragment createFragment(Object row) {
                return new SettingsFragment();
            }
        });
        // The cast assumes every clicked item is a Card.
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> onCardClicked((Card) item));

        disposables.add(categoriesLab.loadData()
                .subscribeOn(schedulers.getIo())
                .observeOn(schedulers.getMain())
                .subscribe(this::showContents, error -> {
                    DPLog.e(error);
                    Toast.makeText(requireContext(), R.string.error_request_failed, Toast.LENGTH_SHORT).show();
                }));
    }

    private void showContents(List<Content> contents) {
        // Clearing first makes each emission replace the rows instead of appending to them.
        rowsAdapter.clear();
        // Rows follow the list order, and content of any other type adds nothing.
        for (Content content : contents) {
            if (content instanceof CategoryContent) {
                rowsAdapter.add(new SectionRow(new HeaderItem(content.getTitle())));
                for (Channel channel : ((CategoryContent) content).getChannels()) {
                    addChannelRow(channel);
                }
            } else if (content instanceof MyLibraryCategoryContent) {
                rowsAdapter.add(new SectionRow(new HeaderItem(content.getTitle())));
                // My Library has no channels of its own. Its two rows come from the dynamic watch
                // later and continue watching channels, in that order.
                addChannelRow(Channel.getDynamicChannel(Channel.ChannelType.WATCH_LATER));
                addChannelRow(Channel.getDynamicChannel(Channel.ChannelType.CONTINUE_WATCHING));
            } else if (content instanceof SettingsCategoryContent) {
                rowsAdapter.add(new PageRow(new HeaderItem(content.getTitle())));
            }
        }
    }

    private void addChannelRow(Channel channel) {
        ChannelArrayObjectAdapter cards = new ChannelArrayObjectAdapter(
                new SinglePresenterSelector(new CardPresenter(card -> menuRouter.showMenu(card.getItem(), card.getChannel()))),
                channel,
                dataRepository::loadMoreChannelItemsIfNeeded);
        rowsAdapter.add(new CardListRow(new HeaderItem(channel.getTitle()), cards, new CardRow(false), channel));
        // Each channel keeps its own subscription, and new items replace the card list through the
        // adapter's DiffUtil. A failing channel only logs a warning and leaves its row as it was
        // while the other rows fill.
        disposables.add(dataRepository.onChannelItemsLoaded(channel)
                .observeOn(schedulers.getMain())
                .subscribe(items -> cards.setItems(Utils.createCardsList(channel, 0, items),
                        ChannelArrayObjectAdapter.DiffUtil.instance),
                        error -> DPLog.w("Channel " + channel.getChannelId() + " not loaded: " + error)));
    }

    private void onCardClicked(Card card) {
        // The host must be MainActivity, whose onLiveEventSelected and playVideo handle the cards
        // that do not open details.
        MainActivity activity = (MainActivity) requireActivity();
        switch (card.getType()) {
            case MOVIE:
            case SERIES:
                // MOVIE and SERIES share this branch; the card type picks TYPE_MOVIE or
                // TYPE_SERIES for the details screen.
                DetailsActivity.start(activity, card.getChannel(), card.getItem(),
                        card.getType() == Card.Type.MOVIE ? DetailsActivity.TYPE_MOVIE : DetailsActivity.TYPE_SERIES);
                break;
            case LIVE_EVENT:
                activity.onLiveEventSelected(card.getChannel(), card.getItem());
                break;
            // Any other card type, VIDEO included, plays at once.
            default:
                activity.playVideo(card.getChannel(), card.getItem());
        }
    }

    @Override
    public void onDestroy() {
        // Disposing also ends every channel subscription that addChannelRow added.
        disposables.dispose();
        super.onDestroy();
    }
}
