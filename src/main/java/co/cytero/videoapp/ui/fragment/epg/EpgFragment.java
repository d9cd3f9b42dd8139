/*
 * EpgPresenter's guide stream drives the screen: each emitted EpgModel hides the progress view,
 * moves the refresher's time window on, updates the timeline and installs a fresh channels
 * adapter. EpgRefresher owns the time marks, the now arrow and the scroll link between the
 * timeline and the rows. The state handler records a picked programme and then starts playback. A
 * one-minute tick refreshes the marks and the arrow; both subscriptions end on detach, and the
 * refresher is disposed with the view.
 */
package co.cytero.videoapp.ui.fragment.epg;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.LiveChannel;
import co.cytero.videoapp.PlaybackActivity;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.adapter.epg.channels.EpgChannelsAdapter;
import co.cytero.videoapp.ui.adapter.epg.channels.EpgModel;
import co.cytero.videoapp.ui.adapter.epg.timeline.TimelineAdapter;
import co.cytero.videoapp.ui.fragment.FragmentWithLandActionBar;
import co.cytero.videoapp.ui.util.AlertHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * The phone EPG guide: a half-hour timeline over rows of channels, grouped in sections, whose
 * programmes scroll together; the "now" arrow and the time marks move on every minute. Picking a
 * programme plays its channel's stream.
 */
public class EpgFragment extends FragmentWithLandActionBar {

    private final EpgPresenter mPresenter = new EpgPresenter();
    /**
     * The override keeps the base step, storing the selection and logging it, before launching
     * playback of the channel by uid.
     */
    private final EpgStateHandler mStateHandler = new EpgStateHandler() {
        @Override
        public void onProgramSelected(LiveChannel channel, LiveChannel.Entry program) {
            super.onProgramSelected(channel, program);
            PlaybackActivity.startEpg(requireContext(), channel.uid);
        }
    };

    /**
     * Built in onViewCreated because it needs a context and the views; onDestroyView disposes it.
     */
    private EpgRefresher mRefresher;
    private RecyclerView mChannels;
    private RecyclerView mTimeline;
    private TimelineAdapter mTimelineAdapter;
    private View mProgress;
    private View mLandFakeActionBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_epg, container, false);
        mChannels = view.findViewById(R.id.epg_channels);
        mTimeline = view.findViewById(R.id.epg_timeline);
        mProgress = view.findViewById(R.id.progress);
        mLandFakeActionBar = view.findViewById(R.id.fake_action_bar);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        mRefresher = new EpgRefresher(context) {
            @Override
            protected boolean isTimelineVisible() {
                return true;
            }
        };
        mTimelineAdapter = new TimelineAdapter(mRefresher.getTimes());
        mTimeline.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mTimeline.setAdapter(mTimelineAdapter);
        // Posted to the view's message queue, so the scroll link is added after the current setup
        // step returns rather than during it.
        mTimeline.post(() -> mRefresher.addScrollListener(mTimeline));
        mRefresher.addArrowComponent(view.findViewById(R.id.epg_now_arrow));

        mChannels.setLayoutManager(new LinearLayoutManager(context));
        mChannels.addItemDecoration(new VerticalSpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.epg_row_space)));
        updateLandActionBarVisibility(getResources().getConfiguration().orientation);

        // Progress is shown before subscribing; the error path hides it again and shows a toast.
        showLoadingProgress();
        disposeOnDetach(mPresenter.getEpg()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showEpg, error -> {
                    hideLoadingProgress();
                    AlertHelper.toast(getActivity(), error);
                }));
        disposeOnDetach(Observable.interval(1, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // The payload reaches the adapter's payload-aware bind for every timeline
                    // item. Observable.interval first fires one minute after subscribing, not at
                    // once.
                    mTimelineAdapter.notifyItemRangeChanged(0, mTimelineAdapter.getItemCount(), "NOTIFY_ACTION_TIME_CHANGED");
                    mRefresher.refreshArrowPosition();
                }));
    }

    private void showEpg(EpgModel model) {
        hideLoadingProgress();
        // Order matters: the window is recomputed first, so the timeline gets the new marks and
        // the arrow is placed against them.
        mRefresher.refreshStartAndEndDates();
        mTimelineAdapter.setTimes(mRefresher.getTimes());
        mRefresher.refreshArrowPosition();
        // Each emission replaces the rows with a new adapter built from the latest model.
        mChannels.setAdapter(new EpgChannelsAdapter(model, mRefresher, mStateHandler));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLandActionBarVisibility(newConfig.orientation);
    }

    @Override
    public void onDestroyView() {
        mRefresher.dispose();
        // Clearing the adapter detaches the rows from the RecyclerView before the view is torn
        // down.
        mChannels.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected View getLoadingProgressView() {
        return mProgress;
    }

    @Override
    protected View getLandActionBarView() {
        return mLandFakeActionBar;
    }

    @Override
    protected int getAvailableOrientations() {
        // Portrait (1) and landscape (2) ORed to 3, allowing both.
        return Configuration.ORIENTATION_LANDSCAPE | Configuration.ORIENTATION_PORTRAIT;
    }
}
