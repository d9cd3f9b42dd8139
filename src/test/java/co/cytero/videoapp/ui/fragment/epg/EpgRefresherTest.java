package co.cytero.videoapp.ui.fragment.epg;

import static org.junit.Assert.assertEquals;

import co.cytero.core.api.model.LiveChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EpgRefresherTest {

    private static final long HOUR = TimeUnit.HOURS.toMillis(1);

    private static LiveChannel.Entry entry(long start, long stop) {
        LiveChannel.Entry entry = new LiveChannel.Entry();
        entry.startTime = start;
        entry.stopTime = stop;
        return entry;
    }

    // The last programme in the six-hour window ends an hour before its end and the next one starts
    // after it: the row ends with a space up to the window end.
    @Test
    public void rowStopsAtTheWindowEnd() throws Exception {
        EpgRefresher refresher = new EpgRefresher(RuntimeEnvironment.getApplication()) {
            @Override
            protected boolean isTimelineVisible() {
                return true;
            }
        };
        long start = refresher.getStartTime();
        long end = start + 6 * HOUR;
        List<LiveChannel.IntervalEntry> row = refresher.modifyList(new ArrayList<>(Arrays.asList(
                entry(start, end - HOUR), entry(end + HOUR / 2, end + 2 * HOUR))));
        refresher.dispose();

        assertEquals(2, row.size());
        assertEquals(end - HOUR, row.get(1).startTime);
        assertEquals(end, row.get(1).stopTime);
    }
}
