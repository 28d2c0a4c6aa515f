package unnamed;

/**
 * The clock media code reads (media3 Clock); callers read android.os.SystemClock through it, so
 * only the shared system instance exists.
 */
public final class ClockSource {
    public static final ClockSource DEFAULT = new ClockSource();

    private ClockSource() {
    }
}
