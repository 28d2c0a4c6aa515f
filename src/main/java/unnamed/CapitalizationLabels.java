package unnamed;

/** The names of a keyboard's capitalization modes (-1 unspecified, 0 none, 1 characters, 2 words, 3 sentences). */
public final class CapitalizationLabels {
    private CapitalizationLabels() {
    }

    public static String label(int mode) {
        switch (mode) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Characters";
            case 2: return "Words";
            case 3: return "Sentences";
            default: return "Invalid";
        }
    }
}
