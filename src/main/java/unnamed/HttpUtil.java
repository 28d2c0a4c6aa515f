package unnamed;

import java.util.concurrent.TimeUnit;

/** OkHttp helpers: the client's name in task names, and timeout checking. */
public final class HttpUtil {
    /** The client's name as OkHttp gives it in its task names. */
    public static final String clientName = "OkHttp";

    private HttpUtil() {
    }

    /**
     * A timeout in seconds as the milliseconds a client takes (OkHttp checkDuration): not negative,
     * not too large, and not rounding a positive timeout down to 0.
     */
    public static int checkDuration(long seconds) {
        if (seconds < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && seconds > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
