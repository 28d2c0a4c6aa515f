package unnamed;

/** String joins of generated code. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** The text followed by the number ("Épisode " and 5 give "Épisode 5"). */
    public static String join(String text, int number) {
        return text + number;
    }
}
