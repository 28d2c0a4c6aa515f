package unnamed;

import java.util.Comparator;

/** Orders timed cues by start time (kind 24, the only kind made), earliest first. */
public final class MultiComparator implements Comparator<Object> {
    public final byte kind;

    public MultiComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((TimedCue) a).startUs, ((TimedCue) b).startUs);
    }
}
