package unnamed;

/**
 * Names of a paragraph's line-break codes: strategy in the low byte (1 Simple, 2 HighQuality,
 * 3 Balanced), strictness in the next (1 Default, 2 Loose, 3 Normal, 4 Strict), word break in the
 * third (1 Default, 2 Phrase); 0 is unspecified.
 */
public final class LineBreaks {
    private static final String[] STRATEGY = {"Unspecified", "Simple", "HighQuality", "Balanced"};
    private static final String[] STRICTNESS = {"Unspecified", "Default", "Loose", "Normal", "Strict"};
    private static final String[] WORD_BREAK = {"Unspecified", "Default", "Phrase"};

    private LineBreaks() {
    }

    public static String describe(int lineBreak) {
        return "LineBreak(strategy=" + name(STRATEGY, lineBreak & 0xFF) + ", strictness=" + name(STRICTNESS, (lineBreak >> 8) & 0xFF)
                + ", wordBreak=" + name(WORD_BREAK, (lineBreak >> 16) & 0xFF) + ")";
    }

    private static String name(String[] names, int code) {
        return code < names.length ? names[code] : "Invalid";
    }
}
