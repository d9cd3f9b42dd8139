/*
 * Tests the Kotlin Rx extension functions in RxKt from Java; each test feeds fixed or
 * PublishSubject-driven values and asserts what comes out. One test installs a global RxJava error
 * handler, so the plugins are reset after every test.
 */
package co.cytero.extenstions.rx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import co.cytero.core.data.network.NetworkResult;
import co.cytero.videoapp.ui.view.TabSelector;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class RxTest {

    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void mapSuccessMapsDataAndPassesErrorsUntouched() {
        NetworkResult.Error error = new NetworkResult.Error(new IllegalStateException());
        // The one-element array is a mutable counter that the lambda can change; it shows the
        // mapper runs only for the Success.
        int[] calls = {0};
        List<NetworkResult<String>> mapped = RxKt.mapSuccess(
                Observable.<NetworkResult<Integer>>just(new NetworkResult.Success<>(2), error),
                v -> { calls[0]++; return "v" + v; }).test().values();
        assertEquals(new NetworkResult.Success<>("v2"), mapped.get(0));
        assertSame(error, mapped.get(1));
        assertEquals(1, calls[0]);

        RxKt.mapSuccess(Single.<NetworkResult<Integer>>just(new NetworkResult.Success<>(3)), v -> v * 2)
                .test().assertValue(new NetworkResult.Success<>(6));
        // The mapper would bump the counter if called; the count stays at 1, so an Error Single
        // skips the mapper as well.
        RxKt.mapSuccess(Single.<NetworkResult<Integer>>just(error), v -> calls[0]++).test().assertValue(error);
        assertEquals(1, calls[0]);
    }

    @Test
    public void subscribeNoErrorsLogsTheErrorInsteadOfThrowing() {
        List<Throwable> undelivered = new ArrayList<>();
        // Errors that reach no subscriber would land in this handler; it stays empty because
        // subscribeNoErrors handles the error itself.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        List<Integer> seen = new ArrayList<>();
        RxKt.subscribeNoErrors(Observable.just(1).concatWith(Observable.error(new RuntimeException("boom"))),
                v -> { seen.add(v); return Unit.INSTANCE; });
        assertEquals(List.of(1), seen);
        assertTrue(undelivered.isEmpty());
        // The error is logged under the tag powr, with a fixed message and the exception's text.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("powr");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg.contains("Unhandled error in subscribeNoErrors"));
        assertTrue(logs.get(0).msg.contains("boom"));
    }

    @Test
    public void diffPairsNeighboursAfterCollapsingRepeats() {
        // a, a, b, c collapses to a, b, c, and each value is then paired with the one after it.
        RxKt.diff(Observable.just("a", "a", "b", "c")).test().assertValues(new Diff<>("a", "b"), new Diff<>("b", "c"));
    }

    @Test
    public void distinctSwitchOnOffStartsOncePerTrueRun() {
        PublishSubject<Boolean> onOff = PublishSubject.create();
        int[] started = {0};
        // Trace: the first true starts the inner source and the repeated true is dropped. false
        // stops it and the next true starts it again, so the factory runs twice.
        TestObserver<Integer> values = RxKt.distinctSwitchOnOff(onOff, () -> Observable.just(++started[0])).test();
        onOff.onNext(true);
        onOff.onNext(true);
        onOff.onNext(false);
        onOff.onNext(true);
        assertEquals(2, started[0]);
        values.assertValues(1, 2);
    }

    @Test
    public void filterByLatestFromAndScanSkippingInitial() {
        PublishSubject<Boolean> gate = PublishSubject.create();
        PublishSubject<Integer> items = PublishSubject.create();
        TestObserver<Integer> passed = RxKt.filterByLatestFrom(items, gate, open -> open).test();
        // Item 1 arrives before the gate has emitted anything and is dropped; 2 passes with the
        // gate open; 3 is dropped once the gate is false.
        items.onNext(1);
        gate.onNext(true);
        items.onNext(2);
        gate.onNext(false);
        items.onNext(3);
        passed.assertValues(2);

        // The seed 10 is not emitted: 10 + 1 = 11, 11 + 2 = 13, 13 + 3 = 16.
        RxKt.scanSkippingInitial(Observable.just(1, 2, 3), 10, Integer::sum).test().assertValues(11, 13, 16);
    }

    @Test
    public void tabChangesEmitsCheckedIndexUntilDisposed() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);
        TabSelector tabs = new TabSelector(context, null);
        tabs.addTab(inflater, "A", 0, false);
        tabs.addTab(inflater, "B", 1, false);
        // Subscribed after A and B were added unchecked, so the first value comes from adding C
        // checked, at index 2. Clicking the row's second child then gives 1.
        TestObserver<Integer> changes = RxKt.tabChanges(tabs).test();
        tabs.addTab(inflater, "C", 2, true);
        ViewGroup row = (ViewGroup) tabs.getChildAt(0);
        row.getChildAt(1).performClick();
        changes.assertValues(2, 1);
        changes.dispose();
        // Disposing clears the row's checked-change listener, which the test reads by reflection.
        assertNull(ReflectionHelpers.getField(row, "mOnCheckedChangeListener"));
    }
}
