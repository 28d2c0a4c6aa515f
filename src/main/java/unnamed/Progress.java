package unnamed;

/**
 * How far a film or episode was watched: position and duration in ms. It counts as complete when
 * less than three minutes are left, the rule by which the lists stop calling it in progress.
 */
public class Progress {
    public static final long END_MARGIN_MS = 180_000L;

    public final long position;
    public final long duration;
    /** position and duration as the progress rows name them (a span from start to end). */
    public final long start;
    public final long end;

    public Progress(long position, long duration) {
        this.position = position;
        this.duration = duration;
        this.start = position;
        this.end = duration;
    }

    /** The share watched (see {@link #fraction}). */
    public final float progress() {
        return fraction();
    }

    /** The share watched, from 0 to 1; 0 when the duration is unknown. */
    public final float fraction() {
        if (duration <= 0L) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (float) position / (float) duration));
    }

    public final boolean isComplete() {
        return duration > 0L && duration - position <= END_MARGIN_MS;
    }

    public final boolean isFinished() {
        return isComplete();
    }

    /** The share watched as a Float (see {@link #fraction}). */
    public final Float value() {
        return fraction();
    }
}
