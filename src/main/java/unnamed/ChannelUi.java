package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formatting for the channel and programme rows. */
public final class ChannelUi {
    private ChannelUi() {
    }

    /** A programme time as the device's local 24-hour clock, e.g. "20:45". */
    public static String formatTime(long epochMillis) {
        return new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(epochMillis));
    }
}
