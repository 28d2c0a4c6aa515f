package unnamed;

/** The font parts of a text span's style; a null part takes its default. */
public final class SpanStyleSpec {
    public FontFamilyRef fontFamily;
    public FontWeightValue fontWeight;
    public FontStyleValue fontStyle;
    public FontSynthesisValue fontSynthesis;
}
