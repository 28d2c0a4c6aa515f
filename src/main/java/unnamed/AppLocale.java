package unnamed;

import java.util.Locale;

/**
 * The locale the player names languages in (see LocaleUtil): the device's, or the language picked in the
 * settings when it is another one than the device's (Languages), as the app's texts show it.
 */
public final class AppLocale {
    private AppLocale() {
    }

    public static Locale current() {
        Locale device = LocaleUtil.currentLocale();
        return AppLanguage.of(device) == Languages.current ? device : new Locale(Languages.current.tag);
    }
}
