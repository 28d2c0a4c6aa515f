package unnamed;

/** The font family a text span asks for; a null family means the default one. */
public final class FontFamilyRef {
    public final android.graphics.Typeface typeface;

    public FontFamilyRef(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
