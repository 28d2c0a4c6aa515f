package unnamed;

/** The player overlay's time labels: a clock time, and the time left until the programme ends. */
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
}
