package unnamed;

/** Builds the text a field shows from its value (Compose's filterWithValidation). */
public final class ParagraphFactory {
    private ParagraphFactory() {
    }

    /**
     * The text through the transformation (as is when there is none). Offsets map one to one
     * (VisualTransform's rule), kept within the shown text.
     */
    public static ParagraphLayout measureParagraph(TextTransformation transformation, AnnotatedString text) {
        CharSequence shown = transformation == null ? text.text : transformation.filter(text.text);
        int length = shown.length();
        return new ParagraphLayout(shown, offset -> Math.max(0, Math.min(offset, length)));
    }
}
