package unnamed;

/** A duration in milliseconds as hours and minutes, e.g. "1 h 05" or "42 min". */
public final class DurationText {
    private DurationText() {
    }

    public static String format(long millis) {
        long minutes = Math.max(0, millis) / 60000L;
        long hours = minutes / 60;
        if (hours > 0) {
            return hours + " h " + String.format(java.util.Locale.ROOT, "%02d", minutes % 60);
        }
        return minutes + " min";
    }
}
