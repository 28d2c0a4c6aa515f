package unnamed;

/**
 * The text selection colours a field uses when none is provided: the app's accent for the cursor
 * and handles, the accent's translucent tint (TextColor.SELECTED) behind selected text.
 */
public final class SelectionDefaults {
    public static final HandleColors handleColors = new HandleColors(TextColor.ACCENT, TextColor.SELECTED);

    private SelectionDefaults() {
    }
}
