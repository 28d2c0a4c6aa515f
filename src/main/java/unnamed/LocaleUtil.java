package unnamed;

import java.util.Locale;

/** The app's two languages: French when the device language is French, else English. */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static Locale currentLocale() {
        return Locale.getDefault();
    }

    public static boolean isFrench() {
        return "fr".equals(currentLocale().getLanguage());
    }

    /** The French text on a French device, else the English one. */
    public static String pick(String french, String english) {
        return isFrench() ? french : english;
    }
}
