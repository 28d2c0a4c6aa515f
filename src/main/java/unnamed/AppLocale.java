package unnamed;

import java.util.Locale;

/** The device locale as the player names it (see LocaleUtil). */
public final class AppLocale {
    private AppLocale() {
    }

    public static Locale current() {
        return LocaleUtil.currentLocale();
    }
}
