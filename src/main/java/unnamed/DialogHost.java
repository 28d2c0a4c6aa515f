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

    /**
     * content in a dialog window that the user cannot dismiss by itself (Back or a touch outside
     * does nothing); it closes when the call leaves the composition (see Dialogs.dialog).
     */
    public static void show(Object content, Composer composer, int changed) {
        Dialogs.dialog(() -> kotlin.Unit.INSTANCE, null, (c, flags) -> ((kotlin.jvm.functions.Function2) content).invoke(c, flags),
                composer, changed);
    }
}
