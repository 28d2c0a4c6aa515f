package unnamed;

/** Names of a paragraph's hyphenation codes (1 None, 2 Auto, 0 unspecified). */
public final class HyphenModes {
    private HyphenModes() {
    }

    public static String describe(int hyphens) {
        return hyphens == 1 ? "Hyphens.None" : hyphens == 2 ? "Hyphens.Auto" : hyphens == 0 ? "Hyphens.Unspecified" : "Invalid";
    }
}
