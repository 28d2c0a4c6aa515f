package unnamed;

/** kotlin's Char.isWhitespace: Java whitespace or a Unicode space separator (no-break space too). */
public final class DialogHost {
    private DialogHost() {
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
