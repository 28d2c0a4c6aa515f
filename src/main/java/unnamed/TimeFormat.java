package unnamed;

/** A programme time as the 24-hour clock, e.g. "20:45" (see ChannelUi). */
public final class TimeFormat {
    private TimeFormat() {
    }

    public static String formatTime(long epochMillis) {
        return ChannelUi.formatTime(epochMillis);
    }

}
