package unnamed;

/** String concatenations as some callers name them. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** The French text (already joined) on a French device, else the English pieces joined. */
    public static String joinLocalized(String a, String b, String c, String french) {
        return LocaleUtil.pick(french, a + b + c);
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }
}
