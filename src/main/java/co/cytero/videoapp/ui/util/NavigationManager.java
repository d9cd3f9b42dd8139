/*
 * Tracks which part of the UI is in front as a stack of State values, held by one shared instance,
 * with the newest state at the head. UI events call the on… methods, which push a state, drop
 * earlier copies of it before pushing, or remove states outright. pushState and popState tell the
 * single registered listener the new and old current state. Removals made through removeStates
 * send no notification.
 */
package co.cytero.videoapp.ui.util;

import static co.cytero.videoapp.ui.util.NavigationManager.State.*;

import co.cytero.core.util.DPLog;
import co.cytero.videoapp.util.LogTags;

import java.util.Iterator;
import java.util.LinkedList;

public class NavigationManager {

    private static final String TAG = LogTags.NAVIGATION;

    public enum State {

        LEFT_MENU, CONTENT_MENU, SEARCH_QUERY,
        INFO, VIDEOS, ADS, MOVIE_INFO,
        OTHER;

        /**
         * Scans the arguments in order; with no arguments it returns false.
         */
        public boolean isOneOf(State... states) {
            for (State state : states) {
                if (state == this) {
                    return true;
                }
            }
            return false;
        }
    }

    public interface StateChangedListener {
        void onNavigationStateChanged(State newState, State oldState);
    }

    private static final NavigationManager mInstance = new NavigationManager();

    private NavigationManager() {}

    public static NavigationManager getInstance() {
        return mInstance;
    }

    private final LinkedList<State> mStateStack = new LinkedList<>();

    private StateChangedListener mStateChangedListener;

    public State getCurrentState() {
        // The head of the list is the top of the stack. An empty stack gives null instead of
        // throwing.
        return mStateStack.isEmpty() ? null : mStateStack.getFirst();
    }

    public State getPreviousState() {
        return mStateStack.size() < 2 ? null : mStateStack.get(1);
    }

    public void setStateChangedListener(StateChangedListener stateChangedListener) {
        mStateChangedListener = stateChangedListener;
    }

    private void pushState(State action) {
        mStateStack.push(action);
        DPLog.it(TAG, "Push state [%s], current stack %s", action, mStateStack);
        // Called after the push, so the listener receives the pushed state as new and the state
        // beneath it as old, or null on the first push.
        sendStackChanged(action, getPreviousState());
    }

    public void popState() {
        if (!mStateStack.isEmpty()) {
            State current = mStateStack.pop();
            DPLog.it(TAG, "Pop state [%s], current stack %s", current, mStateStack);
            sendStackChanged(getCurrentState(), current);
        } else {
            DPLog.wt(TAG, "Navigation stack is empty");
        }
    }

    private void sendStackChanged(State nextState, State previousState) {
        // Read once into a local so that the null check and the call use the same listener.
        StateChangedListener stateChangedListener = mStateChangedListener;
        if (stateChangedListener != null) {
            stateChangedListener.onNavigationStateChanged(nextState, previousState);
        }
    }

    /**
     * For a stack of [LEFT_MENU, VIDEOS], the stack becomes [VIDEOS] and then [CONTENT_MENU,
     * VIDEOS]. The listener gets CONTENT_MENU as new and VIDEOS as old.
     */
    public void onContentMenuOpen() {
        removeStates(LEFT_MENU);
        pushOnlyState(CONTENT_MENU);
    }

    public void onSearchQueryOpen() {
        pushState(SEARCH_QUERY);
    }

    public void onVideoInfoOpen() {
        pushOnlyState(INFO);
    }

    private void pushOnlyState(State state) {
        removeStates(state);
        pushState(state);
    }

    public void onChannelSelected() {
        pushState(VIDEOS);
    }

    public void onUnspecifiedFragmentAdded() {
        pushState(OTHER);
    }

    public void onAdsPlaying() {
        pushState(ADS);
    }

    /**
     * Closing removes every LEFT_MENU entry wherever it sits and does not notify the listener.
     */
    public void onLeftMenuToggle(boolean open) {
        if (open) {
            pushState(LEFT_MENU);
        } else {
            removeStates(LEFT_MENU);
        }
    }

    private void removeStates(State... states) {
        Iterator<State> iterator = mStateStack.iterator();
        while (iterator.hasNext()) {
            State state = iterator.next();
            if (state.isOneOf(states)) {
                iterator.remove();
            }

        }
    }

    public void onSearchResultsDisplayed() {
        // For [SEARCH_QUERY, VIDEOS, LEFT_MENU], the stack becomes [LEFT_MENU] and then [VIDEOS,
        // LEFT_MENU], leaving a single VIDEOS on top.
        removeStates(VIDEOS, SEARCH_QUERY);
        pushState(VIDEOS);
    }

    public void onMovieInfoSelected() {
        pushState(MOVIE_INFO);
    }
}
