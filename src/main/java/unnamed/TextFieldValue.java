package unnamed;

/**
 * What a text field holds: its text, the selection (a packed TextRange, kept within the text) and
 * the range the input method is composing, if any. The text goes by three names in the callers.
 */
public final class TextFieldValue {
    public final AnnotatedString annotatedString;
    public final AnnotatedString annotated;
    public final AnnotatedString text;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(AnnotatedString text, long selection, TextRange composition) {
        int length = text.text.length();
        int start = Math.max(0, Math.min(TextRange.startOf(selection), length));
        int end = Math.max(0, Math.min(TextRange.endOf(selection), length));
        this.annotatedString = text;
        this.annotated = text;
        this.text = text;
        this.selection = (long) start << 32 | (end & 0xFFFFFFFFL);
        this.composition = composition;
    }

    /**
     * A copy of {@code original} with another text and selection; bit 4 of {@code defaults} keeps
     * the original's composing range (the compiled copy with the composition left out).
     */
    public static TextFieldValue create(TextFieldValue original, AnnotatedString text, long selection, int defaults) {
        return new TextFieldValue(text, selection, (defaults & 4) != 0 ? original.composition : null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue value = (TextFieldValue) other;
        return selection == value.selection && text.equals(value.text)
                && (composition == null ? value.composition == null : composition.equals(value.composition));
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + Long.hashCode(selection)) * 31 + (composition == null ? 0 : composition.hashCode());
    }
}
