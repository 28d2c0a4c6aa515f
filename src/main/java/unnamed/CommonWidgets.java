package unnamed;

/** The source cards' duration label (see DurationText). */
public final class CommonWidgets {
    private CommonWidgets() {
    }

    public static String formatDuration(long millis) {
        return DurationText.format(millis);
    }
}
