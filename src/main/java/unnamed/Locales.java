package unnamed;

import java.util.Locale;

/** The locale AppLocale gives (the device's, or the language picked in the settings), as some screens name it. */
public final class Locales {
    private Locales() {
    }

    public static Locale current() {
        return AppLocale.current();
    }
}
