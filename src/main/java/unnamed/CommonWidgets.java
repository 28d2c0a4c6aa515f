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

    /** The loading indicator (see SpinnerElement): bit 0 of defaults leaves the size out (40 dp), bit 1 the modifier. */
    public static void loadingIndicator(float sizeDp, Combinable modifier, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        float size = (defaults & 1) != 0 || sizeDp <= 0 ? 40f : sizeDp;
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, Modifiers.size(base, size).then(SpinnerElement.INSTANCE));
    }
}
