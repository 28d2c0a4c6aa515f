package unnamed;

/** OutlinedTextFieldDefaults as the source form calls it: the app's field colours. */
public final class FieldDefaults {
    private FieldDefaults() {
    }

    /** The default field colours (accent outline and label when focused, outline and muted label otherwise). */
    public static FieldColors colors(Object colorScheme, Composer composer) {
        return new FieldColors(Palette.ACCENT, Palette.OUTLINE, Palette.ACCENT, Palette.ON_SURFACE_VARIANT);
    }
}
