package unnamed;

/** A programme time as the 24-hour clock, e.g. "20:45" (see ChannelUi). */
public final class Icon2 {
    private Icon2() {
    }

    public static String formatTime(long epochMillis) {
        return ChannelUi.formatTime(epochMillis);
    }

    public static String formatTimeOfDay(long epochMillis) {
        return ChannelUi.formatTime(epochMillis);
    }
}
