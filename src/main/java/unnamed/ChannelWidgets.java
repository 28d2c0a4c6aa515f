package unnamed;

/** The channel rows' small pieces (PlayerWidgets) under the names the channel list gives them. */
public final class ChannelWidgets {
    private ChannelWidgets() {
    }

    public static void showAnimatedLogo(String logo, String name, float sizeDp, Combinable modifier, float cornerDp, Composer composer, int changed) {
        PlayerWidgets.channelLogo(logo, name, sizeDp, modifier, cornerDp, composer, changed);
    }

    /** The time left, e.g. "1 h 05" or "42 min" (DurationText). */
    public static String formatDuration(long millis) {
        return DurationText.format(millis);
    }

    public static void showCaption(String text, Combinable modifier, boolean highlighted, Composer composer, int changed, int defaults) {
        PlayerWidgets.badge(text, modifier, highlighted, composer, changed, defaults);
    }

    public static void showProgressBar(float progress, Combinable modifier, float heightDp, long color, Composer composer, int changed,
            int defaults) {
        PlayerWidgets.progressBar(progress, modifier, heightDp, color, composer, changed, defaults);
    }
}
