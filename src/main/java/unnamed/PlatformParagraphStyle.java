package unnamed;

/**
 * Android-only paragraph settings: how emoji are matched (0 the default) and whether the font's
 * padding is included in the line height (off by default).
 */
public final class PlatformParagraphStyle implements PlatformStyleSpec {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);

    public final int emojiSupportMatch;
    public final boolean includeFontPadding;

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.emojiSupportMatch = emojiSupportMatch;
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlatformParagraphStyle && ((PlatformParagraphStyle) o).emojiSupportMatch == emojiSupportMatch
                && ((PlatformParagraphStyle) o).includeFontPadding == includeFontPadding;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(includeFontPadding) * 31 + emojiSupportMatch;
    }
}
