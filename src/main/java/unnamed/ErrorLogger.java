package unnamed;

import android.util.Log;

/**
 * Kind 0 is the linear easing (progress equals the time fraction); the static members write a
 * warning to the log.
 */
public final class ErrorLogger {
    public final byte kind;

    public ErrorLogger(byte kind) {
        this.kind = kind;
    }

    public float transform(float fraction) {
        return fraction;
    }

    public static void warn(String message) {
        Log.w("unnamed", message);
    }

    public static void report(String message) {
        Log.w("unnamed", message);
    }
}
