package unnamed;

/** Names of a paragraph's text direction codes (1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl, 0 unspecified). */
public final class TextDirections {
    private static final String[] NAMES = {"Unspecified", "Ltr", "Rtl", "Content", "ContentOrLtr", "ContentOrRtl"};

    private TextDirections() {
    }

    public static String describe(int direction) {
        return direction >= 0 && direction < NAMES.length ? NAMES[direction] : "Invalid";
    }
}
