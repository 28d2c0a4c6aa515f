package unnamed;

/**
 * The app's thin progress bar: a full-width rounded track with the played part in a colour. Bits
 * of {@code defaults}: 2 the modifier, 4 the height (3 dp), 8 the colour (the accent). The played
 * part is drawn as a hard colour stop of one background brush, so the bar is a single node.
 */
final class ProgressBars {
    static final long TRACK = Colors.color(0x33FFFFFFL);

    private ProgressBars() {
    }

    static void bar(float progress, Combinable modifier, float heightDp, long color, Composer composer, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        float height = (defaults & 4) != 0 || heightDp <= 0 ? 3f : heightDp;
        long fill = (defaults & 8) != 0 || color == 0 ? AppColors.accent : color;
        float p = Math.max(0f, Math.min(1f, progress));
        Brush brush = Brush.linear(new long[] {fill, fill, TRACK, TRACK}, new float[] {0f, p, p, 1f}, 0, 0, Float.POSITIVE_INFINITY, 0);
        Modifier bar = Modifiers.background(Modifiers.clip(Modifiers.height(Modifiers.fillMaxWidth(base, 1f), height),
                RoundedCornerShape.of(height / 2)), brush, RoundedCornerShape.RECTANGLE, 1f);
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, bar);
    }

    /**
     * A small rounded label: accent background with dark text when highlighted, else a faint
     * background with light text. Bits of {@code defaults}: 2 the modifier, 4 the highlight (off).
     */
    static void chip(String text, Combinable modifier, boolean highlighted, Composer composer, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        boolean on = (defaults & 4) == 0 && highlighted;
        Modifier chip = Modifiers.padding(Modifiers.background(base, on ? AppColors.accent : Colors.color(0x26FFFFFFL),
                RoundedCornerShape.of(6f)), 8f, 3f, 8f, 3f);
        TextBlock.text(text, chip, on ? AppColors.ON_ACCENT : Colors.color(0xE6FFFFFFL), TextStyle.sp(12), new FontWeight(600), 0L, null,
                0L, 2, false, 1, 0, null, composer, 0, 0, 0x20000);
    }
}
