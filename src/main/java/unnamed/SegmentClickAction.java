package unnamed;

import android.view.KeyEvent;

/**
 * The D-pad keys of a guide row's cell at the row's edge: right on the last cell hands
 * onShift the end of that cell's slot, left on the first cell the time just before its start, so
 * the guide moves its window to show that time; both keys are then taken. Left is left to the
 * focus (the channel column) when the first slot starts at or before now: the guide does not
 * scroll into the past.
 */
public final class SegmentClickAction implements UnaryFunction {
    public final boolean isLast;
    public final UnaryFunction onShift;
    public final boolean isFirst;
    public final TimelineSegment segment;
    public final long now;

    public SegmentClickAction(boolean isLast, UnaryFunction onShift, boolean isFirst, TimelineSegment segment, long now) {
        this.isLast = isLast;
        this.onShift = onShift;
        this.isFirst = isFirst;
        this.segment = segment;
        this.now = now;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = (KeyEvent) event;
        if (key.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        if (isLast && key.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            onShift.invoke(segment.end);
            return Boolean.TRUE;
        }
        if (isFirst && key.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && segment.start > now) {
            onShift.invoke(segment.start - 1);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
