package unnamed;

/** A span that sets a typeface on the text it covers (FontSpan with a Typeface; kind 0 is FontSpan's feature-settings form). */
public final class CustomTypefaceSpan extends FontSpan {
    public CustomTypefaceSpan(Object typeface, byte kind) {
        super(typeface, kind);
    }
}
