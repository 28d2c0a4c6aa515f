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

    /** A channel's logo (PlayerWidgets.channelLogo) as the channel menu calls it. */
    public static void channelLogo(String logo, String name, float sizeDp, Combinable modifier, float cornerDp, Composer composer, int changed) {
        PlayerWidgets.channelLogo(logo, name, sizeDp, modifier, cornerDp, composer, changed);
    }
}
