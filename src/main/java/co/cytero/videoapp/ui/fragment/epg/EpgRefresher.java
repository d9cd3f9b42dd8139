/*
 * Keeps the horizontal rows of a programme guide scrolled in step and places a current-time arrow
 * over them, inside a six-hour window that starts at the last full or half hour. Each row's
 * RecyclerView gets an AutoScrollListener. When a row moves, its listener adds the move to the
 * shared offset in xDelta, replays it on the other rows and repositions the arrow. Five seconds
 * after the last scroll, a pipeline scrolls back if the arrow has slid left out of view.
 * modifyList and getTimes turn the same window into row items and half-hour marks, and dispose
 * stops the pipeline.
 */
package co.cytero.videoapp.ui.fragment.epg;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.LiveChannel;
import co.cytero.videoapp.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public abstract class EpgRefresher {
    /**
     * Set by addArrowComponent. refreshArrowPosition uses it without a null check, and onScrolled
     * calls that method, so it must be set before any row scrolls.
     */
    private View arrowLt = null;

    private final int halfHourWidth;
    private Calendar startCalendar;
    private Calendar endCalendar;

    private final int currentTimePanelWidth;
    private final int halfArrowLtWidth;
    /**
     * Screen width minus the time column. The auto-scroll brings the arrow back 20% of this width
     * in from the column edge.
     */
    private final int placeForArrowLtWidth;

    public final BehaviorSubject<Object> onLastScrollAction = BehaviorSubject.create();//сколл, текущего контроллера
    @SuppressWarnings("FieldCanBeLocal")
    private BehaviorSubject<Integer> xDelta;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final ArrayList<AutoScrollListener> autoScrollListeners = new ArrayList<>();//Слушатели всех строк,
    // прокручиваемых синхронно

    public EpgRefresher(Context context) {
        this.halfHourWidth = context.getResources().getDimensionPixelSize(R.dimen.epg_half_hour_width);
        this.currentTimePanelWidth = context.getResources().getDimensionPixelSize(R.dimen.epg_timeline_column_width);
        this.halfArrowLtWidth = context.getResources().getDimensionPixelSize(R.dimen.epg_time_arrow_width)/2;
        this.placeForArrowLtWidth = context.getResources().getDisplayMetrics().widthPixels-currentTimePanelWidth;

        recreateXDelta();
        refreshStartAndEndDates();

        // Example with a time column of 100, half arrow 5 and space 900: an arrow at 45 lies left
        // of 95, so dx = -((95 - 45) + 180) = -230. The first row scrolls back 230 pixels, and its
        // listener replays that move on the other rows and updates xDelta.
        compositeDisposable.add(onLastScrollAction
                .debounce(5, TimeUnit.SECONDS)
                .map(ignored -> {
                    float pixelsFromStart = getProgressWidth();
                    return (int)(currentTimePanelWidth+pixelsFromStart+xDelta.getValue()*-1-halfArrowLtWidth);
                })
                .filter(arrowX -> arrowX < currentTimePanelWidth-halfArrowLtWidth)
                .map(arrowX -> (int)(((currentTimePanelWidth-halfArrowLtWidth) - arrowX) +  placeForArrowLtWidth*0.2)*-1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dx -> {
                    // Scrolling one row is enough, because its listener replays the move on every
                    // other row.
                    if (autoScrollListeners.size() > 0){
                        autoScrollListeners.get(0).recyclerView.scrollBy(dx, 0);
                    }
                })
        );
    }

    public void dispose(){
        compositeDisposable.dispose();
    }

    private void recreateXDelta() {
        xDelta = BehaviorSubject.createDefault(0);
    }

    public void addArrowComponent(View arrowLt){
        this.arrowLt = arrowLt;
        refreshArrowPosition();
    }

    public void refreshArrowPosition(){
        refreshArrowPosition(xDelta.getValue());
    }

    public void refreshArrowPosition(int xValueOfScroll){
        float pixelsFromStart = getProgressWidth();

        // Example: with a half-hour width of 200 px, 45 minutes after window start gives 300. With
        // a column of 100, offset 0 and half arrow 5, x = 100 + 300 - 0 - 5 = 395.
        int x = (int)(currentTimePanelWidth+pixelsFromStart+xValueOfScroll*-1-halfArrowLtWidth);
        arrowLt.setTranslationX(x);

        // When isTimelineVisible is false and the arrow is not under the column, its visibility is
        // left unchanged.
        if (x < currentTimePanelWidth-halfArrowLtWidth){
            arrowLt.setVisibility(View.INVISIBLE);
        }else if (isTimelineVisible()){
            arrowLt.setVisibility(View.VISIBLE);
        }
    }

    private float getProgressWidth() {
        return ((float)(System.currentTimeMillis() - startCalendar.getTimeInMillis()))/1800000*halfHourWidth;
    }

    public AutoScrollListener addScrollListener(RecyclerView recyclerView) {
        AutoScrollListener autoScrollListener = new AutoScrollListener(recyclerView);
        recyclerView.addOnScrollListener(autoScrollListener);
        autoScrollListeners.add(autoScrollListener);

        // The row may already be offset. scroll() makes onScrolled ignore these moves, so they
        // neither change xDelta nor reach other rows; the row is then moved to the shared offset.
        while (recyclerView.computeHorizontalScrollOffset()>0)
            autoScrollListener.scroll(recyclerView.computeHorizontalScrollOffset()*-1);

        autoScrollListener.scroll(xDelta.getValue());

        return autoScrollListener;
    }

    public void removeScrollListener(AutoScrollListener autoScrollListener) {
        autoScrollListener.recyclerView.removeOnScrollListener(autoScrollListener);
        autoScrollListeners.remove(autoScrollListener);
    }

    protected abstract boolean isTimelineVisible();

    public void clearXDelta() {
        recreateXDelta();
    }

    /**
     * Entries must be in start order, because the first one starting at or past the window end
     * stops the walk; clipping changes the entry objects themselves. Example, window 10:00–16:00
     * with entries 9:30–10:30 and 11:00–12:00: entry 10:00–10:30, space 10:30–11:00, entry
     * 11:00–12:00, space 12:00–16:00. No entry inside the window gives one space over the whole
     * window.
     */
    public ArrayList<LiveChannel.IntervalEntry> modifyList(ArrayList<LiveChannel.Entry> epgEntries) throws ParseException {
        ArrayList<LiveChannel.IntervalEntry> arrayList = new ArrayList<>();

        LiveChannel.Entry prev = null;

        long minStartTime = 0;
        long maxStopTime = 0;

        for (LiveChannel.Entry entry : epgEntries) {

            final long modelStartTimeMillis = entry.getStartTime();
            long modelStopTimeMillis = entry.getStopTime();

            // Entries from the window end on are not shown.
            if (modelStartTimeMillis >= endCalendar.getTimeInMillis()) {
                break;
            }

            if (entry.getStopTime() <= startCalendar.getTimeInMillis()) {//Фильтруем чтобы не показывать в меньше начального времени
                continue;
            }
            // Gap checks below use the unclipped start, so a clipped entry adds no leading space.
            if (modelStartTimeMillis < startCalendar.getTimeInMillis()) {
                entry.setStartTime(startCalendar.getTimeInMillis());
            }

            if (minStartTime > modelStartTimeMillis)
                minStartTime = modelStartTimeMillis;

            if (maxStopTime < modelStopTimeMillis)
                maxStopTime = modelStopTimeMillis;

            if (prev == null && modelStartTimeMillis > startCalendar.getTimeInMillis()) {
                LiveChannel.Space space = new LiveChannel.Space(startCalendar.getTimeInMillis(), modelStartTimeMillis);
                arrayList.add(space);
            } else if (prev != null && modelStartTimeMillis > prev.getStopTime()) {
                LiveChannel.Space space = new LiveChannel.Space(prev.getStopTime(), modelStartTimeMillis);
                arrayList.add(space);
            }
            arrayList.add(entry);
            prev = entry;

            // An entry running past the window end is cut there and ends the walk, so no trailing
            // space follows it.
            if (prev.getStopTime() >= endCalendar.getTimeInMillis()) {
                prev.setStopTime(endCalendar.getTimeInMillis());
                break;
            }
        }
        if (arrayList.size() == 0) {
            arrayList.add(new LiveChannel.Space(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()));
        }else if (prev.getStopTime() < endCalendar.getTimeInMillis()){
            LiveChannel.Space space = new LiveChannel.Space(prev.getStopTime(), endCalendar.getTimeInMillis());
            arrayList.add(space);

        }

        return arrayList;
    }

    /**
     * Rounds now down to the hour or half hour, e.g. 14:47:12 becomes 14:30:00 and the window ends
     * at 20:30.
     */
    public void refreshStartAndEndDates() {
        startCalendar = Calendar.getInstance();
        if (startCalendar.get(Calendar.MINUTE) >= 30) {
            startCalendar.set(Calendar.MINUTE, 30);
        } else {
            startCalendar.set(Calendar.MINUTE, 0);
        }
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(startCalendar.getTimeInMillis());
        endCalendar.add(Calendar.HOUR_OF_DAY, 6);
    }

    @SuppressWarnings("WeakerAccess")
    public class AutoScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Set while scroll() moves this row, so its own onScrolled neither counts nor replays that
         * move again.
         */
        private boolean ignoreNextScroll = false;
        private final RecyclerView recyclerView;

        AutoScrollListener(RecyclerView recyclerView) {
            super();
            this.recyclerView = recyclerView;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (ignoreNextScroll) {
                ignoreNextScroll = false;
                return;
            }

            int xDelta = EpgRefresher.this.xDelta.getValue();

            int newXDelta = dx + xDelta;

            // Scrolling left past the start leaves the offset at 0 rather than negative.
            if (newXDelta < 0)
                newXDelta = 0;

            EpgRefresher.this.xDelta.onNext(newXDelta);
            // Each scroll restarts the five-second debounce built in the constructor.
            EpgRefresher.this.onLastScrollAction.onNext(new Object());

            for (AutoScrollListener autoScrollListener : autoScrollListeners) {
                if (autoScrollListener.recyclerView != recyclerView) {//Проверяем что это не текущий контроллер
                    autoScrollListener.scroll(dx);
                }
            }

            refreshArrowPosition(newXDelta);
        }

        private void scroll(int dx) {
            ignoreNextScroll = dx != 0;
            recyclerView.scrollBy(dx, 0);
            // scrollBy reports a move in onScrolled before it returns; a move of nothing reports none.
            ignoreNextScroll = false;
        }
    }

    /**
     * With a six-hour window starting on a half hour this gives 12 marks, excluding the end. The
     * end is then set to the first mark not added, which for that window equals the old end.
     */
    public ArrayList<Long> getTimes() {
        long millisPerInterval = Long.valueOf("1800000");
        ArrayList<Long> marks = new ArrayList<>();

        long intervalStartMark = startCalendar.getTimeInMillis();
        while (intervalStartMark < endCalendar.getTimeInMillis()) {
            marks.add(intervalStartMark);
            intervalStartMark += millisPerInterval;
        }
        endCalendar.setTimeInMillis(intervalStartMark);
        return marks;
    }

    public long getStartTime() {
        return startCalendar.getTimeInMillis();
    }
}
