package unnamed;

/** kotlin's Char.isWhitespace: Java whitespace or a Unicode space separator (no-break space too). */
public final class DialogHost {
    private DialogHost() {
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Modifier.border as the timeline bar calls it (see Modifiers.border). */
    public static Modifier border(Combinable modifier, float widthDp, long color, Shape shape) {
        return Modifiers.border((Modifier) modifier, widthDp, color, shape);
    }
}
