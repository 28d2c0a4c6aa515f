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

    /**
     * A channel's logo in a rounded square of sizeDp on a faint background; without a logo URL, the
     * first letter of the name (or "#") centred instead. cornerDp 0 means a corner of a fifth of the
     * size; modifier may be null.
     */
    public static void channelLogo(String logo, String name, float sizeDp, Combinable modifier, float cornerDp, Composer composer,
            int changed) {
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        RoundedCornerShape shape = RoundedCornerShape.of(cornerDp > 0 ? cornerDp : sizeDp / 5f);
        Modifier box = Modifiers.background(Modifiers.clip(Modifiers.size(base, sizeDp), shape), Brush.solid(Colors.color(0x1AFFFFFFL)), shape, 1f);
        if (logo != null && !logo.trim().isEmpty()) {
            RemoteImage.show(logo, name, box, composer, 0);
            return;
        }
        String initial = name == null || name.trim().isEmpty() ? "#" : name.trim().substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        TextBlock.text(initial, Modifiers.padding(box, 0f, sizeDp * 0.22f, 0f, 0f), Colors.color(0xE6FFFFFFL), TextStyle.sp(sizeDp * 0.4f),
                new FontWeight(700), 0L, new TextTransform(3), 0L, 2, false, 1, 0, null, composer, 0, 0, 0x20000);
    }

    public static void badge(String text, Combinable modifier, boolean highlighted, Composer composer, int changed, int defaults) {
        ProgressBars.chip(text, modifier, highlighted, composer, defaults);
    }
}
