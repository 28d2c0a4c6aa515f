package unnamed;

/** String joins of the premium screens: plain, and French-or-English (see LocaleUtil). */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** The French text (already joined) on a French device, else the English pieces joined. */
    public static String localizedConcat(String a, String b, String c, String french) {
        return LocaleUtil.pick(french, a + b + c);
    }
}
