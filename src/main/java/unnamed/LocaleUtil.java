package unnamed;

import java.util.Locale;

/**
 * The app's language as some screens ask for it: the device locale (for dates) and whether the app
 * shows French; pick is Localization's French-or-English choice.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static Locale currentLocale() {
        return Locale.getDefault();
    }

    public static boolean isFrench() {
        return Languages.current == AppLanguage.FRENCH;
    }

    public static String pick(String french, String english) {
        return Localization.pick(french, english);
    }
}
