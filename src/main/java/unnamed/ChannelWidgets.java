package unnamed;

/** The channel row's pieces under the names it calls them (see PlayerWidgets and CommonWidgets). */
public final class ChannelWidgets {
    private ChannelWidgets() {
    }

    public static void showAnimatedLogo(String logo, String name, float sizeDp, Combinable modifier, float cornerDp, Composer composer, int changed) {
        PlayerWidgets.channelLogo(logo, name, sizeDp, modifier, cornerDp, composer, changed);
    }

    public static void showCaption(String text, Combinable modifier, boolean highlighted, Composer composer, int changed, int defaults) {
        CommonWidgets.tagChip(text, modifier, highlighted, composer, changed, defaults);
    }

    public static void showProgressBar(float progress, Combinable modifier, float heightDp, long color, Composer composer, int changed, int defaults) {
        CommonWidgets.progressBar(progress, modifier, heightDp, color, composer, changed, defaults);
    }

    public static String formatDuration(long millis) {
        return CommonWidgets.formatDuration(millis);
    }
}
