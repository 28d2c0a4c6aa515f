package unnamed;

/**
 * The player overlay's small pieces: clock times, the time left, the progress bar and the badge
 * (see ProgressBars for the last two).
 */
public final class PlayerWidgets {
    private PlayerWidgets() {
    }

    public static String formatTime(long epochMillis) {
        return ChannelUi.formatTime(epochMillis);
    }

    /** "-42 min" for the minutes left (rounded up) until {@code end}; "-0 min" once it has ended. */
    public static String remainingTime(long end, long now) {
        long minutes = (Math.max(0, end - now) + 59999L) / 60000L;
        return "-" + minutes + " min";
    }

    public static void progressBar(float progress, Combinable modifier, float heightDp, long color, Composer composer, int changed,
            int defaults) {
        ProgressBars.bar(progress, modifier, heightDp, color, composer, defaults);
    }

    public static void badge(String text, Combinable modifier, boolean highlighted, Composer composer, int changed, int defaults) {
        ProgressBars.chip(text, modifier, highlighted, composer, defaults);
    }
}
