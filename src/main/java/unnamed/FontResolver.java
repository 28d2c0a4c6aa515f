package unnamed;

import android.graphics.Typeface;

/** Resolves a span's font family, weight, style and synthesis to a typeface. */
public final class FontResolver {
    public ResolvedFont resolve(FontFamilyRef family, FontWeightValue weight, int style, int synthesis) {
        Typeface base = family != null && family.typeface != null ? family.typeface : Typeface.DEFAULT;
        boolean bold = weight != null && weight.weight >= 600;
        int typefaceStyle = (bold ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0);
        return new ImmediateFont(Typeface.create(base, typefaceStyle));
    }
}
