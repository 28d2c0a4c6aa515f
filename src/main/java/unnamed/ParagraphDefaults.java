package unnamed;

/** Paragraph style defaults: the code of an unspecified alignment, direction, line break or hyphenation. */
public final class ParagraphDefaults {
    public static final int UNSPECIFIED = 0;

    private ParagraphDefaults() {
    }
}
