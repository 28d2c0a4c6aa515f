/*
 * Answers every window and period query from another timeline, so a subclass overrides only what
 * it changes. Period index and uid lookups go through two layers: the final getIndexOfPeriod and
 * getUidOfPeriod call indexOfPeriod and uidOfPeriod, which by default ask the wrapped timeline. A
 * subclass therefore overrides the short-named methods, since the long names cannot be overridden.
 */
package unnamed;

import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;

/**
 * A timeline that passes every query on to a wrapped timeline (media3 ForwardingTimeline); a
 * subclass overrides what it changes, period lookups under the playlist code's names.
 */
public abstract class ForwardingTimeline extends Request {
    public final Request timeline;

    public ForwardingTimeline(Request timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    /**
     * The wrapped timeline fills the window object it is given, and that same object is returned.
     */
    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    /**
     * Calls the wrapped timeline's getIndexOfPeriod, not its indexOfPeriod, so a wrapped
     * ForwardingTimeline still runs its own override through its final method.
     */
    @Override
    public int indexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return indexOfPeriod(uid);
    }

    @Override
    public Object uidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return uidOfPeriod(periodIndex);
    }
}
