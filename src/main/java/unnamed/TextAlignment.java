package unnamed;

/** Names of a paragraph's text alignment codes (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End, 0 unspecified). */
public final class TextAlignment {
    private static final String[] NAMES = {"Unspecified", "Left", "Right", "Center", "Justify", "Start", "End"};

    private TextAlignment() {
    }

    public static String describe(int align) {
        return align >= 0 && align < NAMES.length ? NAMES[align] : "Invalid";
    }
}
