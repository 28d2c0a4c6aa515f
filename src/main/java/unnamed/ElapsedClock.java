/*
 * Gives the nanoseconds elapsed since this class was initialized, on System.nanoTime's monotonic
 * clock.
 */
package unnamed;

public abstract class ElapsedClock {
    public static final int ZERO = 0;
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
