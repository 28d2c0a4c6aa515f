package unnamed;

/** The source cards' pieces: the duration label, the progress bar and the tag chip (see ProgressBars). */
public final class CommonWidgets {
    private CommonWidgets() {
    }

    public static String formatDuration(long millis) {
        return DurationText.format(millis);
    }

    public static void progressBar(float progress, Combinable modifier, float heightDp, long color, Composer composer, int changed,
            int defaults) {
        ProgressBars.bar(progress, modifier, heightDp, color, composer, defaults);
    }

    public static void tagChip(String text, Combinable modifier, boolean highlighted, Composer composer, int changed, int defaults) {
        ProgressBars.chip(text, modifier, highlighted, composer, defaults);
    }
}
