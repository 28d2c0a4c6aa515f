package unnamed;

/**
 * A text field's text as shown (Compose's TransformedText): the transformed text and the mapping
 * of the value's offsets into it.
 */
public final class ParagraphLayout {
    public final CharSequence text;
    public final TextLayout offsetMapping;

    public ParagraphLayout(CharSequence text, TextLayout offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
