package unnamed;

/**
 * The colours of text selection (TextSelectionColors): the cursor and handle colour, and the
 * selected text's background. A handle of 16 (the unspecified colour) draws no cursor.
 */
public final class HandleColors {
    public final long handle;
    public final long background;

    public HandleColors(long handle, long background) {
        this.handle = handle;
        this.background = background;
    }
}
