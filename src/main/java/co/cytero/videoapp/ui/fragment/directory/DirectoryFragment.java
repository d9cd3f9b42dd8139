/*
 * Shows the channels of one left-menu directory in a vertical grid, with two columns in portrait
 * and three in landscape; each cell's size is the screen width divided by the column count. The
 * directory item comes in through the arguments set by newInstance, and the repositories are
 * injected in onCreate. onStart requests channels only while the grid has no adapter. The request
 * reads the cache first and falls back to the data repository, observed on the main thread. Each
 * result builds a fresh ChannelsAdapter that holds the hosting activity as its ChannelCallback,
 * and onDestroyView clears those references again.
 */
package co.cytero.videoapp.ui.fragment.directory;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.analytics.core.Screen;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.LeftMenuItem;
import co.cytero.core.util.CoreLogTags;
import co.cytero.core.util.DPLog;
import co.cytero.videoapp.R;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ui.fragment.FragmentWithLandActionBar;
import co.cytero.videoapp.ui.util.AlertHelper;
import co.cytero.videoapp.util.LogTags;
import co.cytero.videoapp.util.ScreenUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class DirectoryFragment extends FragmentWithLandActionBar {

    /**
     * Bundle key under which newInstance stores the directory item and onCreate reads it back.
     */
    private static final String ARG_DIRECTORY_ITEM = "directory_item";

    @Inject
    public ICacheRepository mCacheRepository;

    @Inject
    public IDataRepository mDataRepository;

    /**
     * The hosting activity, cast in onActivityCreated, handed to every new adapter and nulled in
     * onDestroyView.
     */
    private ChannelCallback mCallbacks;

    private RecyclerView mChannelsGrid;

    /**
     * Pixel size of one grid cell: screen width divided by the column count, e.g. 1080 / 2 = 540.
     */
    private int mItemSize;

    private LeftMenuItem mDirectoryItem;

    private View mLoadingProgressView;

    private View mLandFakeActionBar;

    public static DirectoryFragment newInstance(LeftMenuItem directoryItem) {
        Bundle args = new Bundle();
        // Stored as a Serializable in the arguments so that onCreate can restore it, including
        // when the framework recreates the fragment from those arguments.
        args.putSerializable(ARG_DIRECTORY_ITEM, directoryItem);
        DirectoryFragment fragment = new DirectoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onStart, because requestChannels reads both injected
        // repositories.
        CyteroApplication.getInstance().getAppComponent().inject(this);
        Bundle args = getArguments();
        // The directory item is only set when arguments exist; the other methods read
        // mDirectoryItem without a null check.
        if (args != null) {
            mDirectoryItem = (LeftMenuItem) args.getSerializable(ARG_DIRECTORY_ITEM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DPLog.checkpoint(LogTags.LIFECYCLE);
        View view = inflater.inflate(R.layout.fragment_directory, container, false);
        mChannelsGrid = view.findViewById(R.id.channels_grid);
        mLoadingProgressView = view.findViewById(R.id.progress);
        mLandFakeActionBar = view.findViewById(R.id.fake_action_bar);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCallbacks = (ChannelCallback) getActivity();
        // Portrait default of two columns; adjustOrientation below recomputes the size for the
        // actual orientation.
        mItemSize = ScreenUtil.getScreenWidth(getActivity()) / 2;
        ChannelsAdapter channelsAdapter = getChannelsAdapter();
        if (channelsAdapter != null) {
            channelsAdapter.setItemSize(mItemSize);
        }
        // The layout manager has to be installed before adjustOrientation, since updateGridLayout
        // only changes the span count when a manager is present.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mChannelsGrid.setLayoutManager(layoutManager);
        adjustOrientation(getResources().getConfiguration().orientation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        DPLog.checkpoint(LogTags.LIFECYCLE);
        super.onConfigurationChanged(newConfig);
        adjustOrientation(newConfig.orientation);
    }

    @Override
    public void onStart() {
        super.onStart();
        // An existing adapter means channels are already bound to this view, so returning from the
        // stopped state does not refetch; after onDestroyView the new grid has no adapter and the
        // request runs again.
        if (getChannelsAdapter() == null) {
            requestChannels();
        }
    }

    @Override
    protected View getLoadingProgressView() {
        return mLoadingProgressView;
    }

    public boolean containsDirectoryItem(LeftMenuItem item) {
        // Matching is by label, not id, so two items with equal labels count as the same
        // directory.
        return mDirectoryItem.getLabel().equals(item.getLabel());
    }

    @Override
    protected int getAvailableOrientations() {
        return Configuration.ORIENTATION_LANDSCAPE | Configuration.ORIENTATION_PORTRAIT;
    }

    private void adjustOrientation(int newOrientation) {
        updateLandActionBarVisibility(newOrientation);
        updateGridLayout(newOrientation);
    }

    private void updateGridLayout(int newOrientation) {
        // Landscape uses three columns and any other orientation uses two, e.g. a 1920 px wide
        // landscape screen gives 1920 / 3 = 640 px cells.
        int columns = 2;
        if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            columns = 3;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) mChannelsGrid.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.setSpanCount(columns);
        }
        mItemSize = ScreenUtil.getScreenWidth(getActivity()) / columns;
        ChannelsAdapter channelsAdapter = getChannelsAdapter();
        if (channelsAdapter != null) {
            channelsAdapter.setItemSize(mItemSize);
            // Already bound cells are redrawn so they pick up the new item size.
            channelsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected View getLandActionBarView() {
        return mLandFakeActionBar;
    }

    private void requestChannels() {
        showLoadingProgress();
        String directoryId = mDirectoryItem.getId();
        // A null result is a cache miss that goes to the network; an empty list counts as a hit
        // and binds an empty grid.
        List<Channel> channels = mCacheRepository.getChannelsByDirectoryId(directoryId);
        if (channels != null) {
            hideLoadingProgress();
            bindChannels(channels);
        } else {
            // Results are observed on the main thread so binding touches views on the UI thread;
            // the subscription is registered through disposeOnDetach.
            disposeOnDetach(mDataRepository.getDirectoryChannels(directoryId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(channelsList -> {
                                hideLoadingProgress();
                                bindChannels(channelsList);
                            },
                            throwable -> {
                                DPLog.et(CoreLogTags.API, throwable);
                                hideLoadingProgress();
                                AlertHelper.toast(getActivity(), R.string.error_request_failed);
                            }));
        }
    }

    private ChannelsAdapter getChannelsAdapter() {
        return (ChannelsAdapter) mChannelsGrid.getAdapter();
    }

    private void bindChannels(List<Channel> channels) {
        // A response can arrive after the fragment is removed; then nothing is bound. The adapter
        // takes the item size current at binding time.
        if (isAdded()) {
            ChannelsAdapter adapter = new ChannelsAdapter(channels, mCallbacks, mItemSize);
            mChannelsGrid.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        // Views and callbacks are released, and the adapter's callbacks are cleared so it no
        // longer references the activity.
        mCallbacks = null;
        ChannelsAdapter channelsAdapter = getChannelsAdapter();
        if (channelsAdapter != null) {
            channelsAdapter.clearCallbacks();
        }
        mChannelsGrid = null;
        mLoadingProgressView = null;
        mLandFakeActionBar = null;
        super.onDestroyView();
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // The directory's label and id are reported as the selected screen only when the fragment
        // becomes visible.
        if (isVisible) {
            setScreenSelection(new Screen.Directory(
                    mDirectoryItem.getLabel(),
                    mDirectoryItem.getId()
            ));
        }
    }

}
