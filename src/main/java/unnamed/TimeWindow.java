package unnamed;

/** A span of time in epoch milliseconds; progress is how much of it has passed now, from 0 to 1. */
public final class TimeWindow {
    public final long start;
    public final long end;

    public TimeWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public float progress() {
        if (end <= start) {
            return 1f;
        }
        float passed = (float) (System.currentTimeMillis() - start) / (end - start);
        return Math.max(0f, Math.min(1f, passed));
    }
}
