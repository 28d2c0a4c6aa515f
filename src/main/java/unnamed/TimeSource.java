/*
 * Supplies a time in milliseconds through one call, so callers can swap clocks.
 */
package unnamed;

public interface TimeSource {
    long getMillis();
}
