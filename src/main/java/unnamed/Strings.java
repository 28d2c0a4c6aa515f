package unnamed;

/** Text helpers of the sign-in and channel screens: the French or English text by the app's language. */
public final class Strings {
    private Strings() {
    }

    /** The French text while the app shows French (Languages.current: the language picked, else the device's), else the English text. */
    public static String localized(String french, String english) {
        return Localization.pick(french, english);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
