package unnamed;

import java.util.Locale;

/** Text helpers of the sign-in and channel screens: the French or English text by the device language. */
public final class Strings {
    private Strings() {
    }

    /** The French text on a French-language device, else the English text. */
    public static String localized(String french, String english) {
        return "fr".equals(Locale.getDefault().getLanguage()) ? french : english;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
