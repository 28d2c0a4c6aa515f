package unnamed;

import java.util.Locale;

/** The device locale (see AppLocale), as some screens name it. */
public final class Locales {
    private Locales() {
    }

    public static Locale current() {
        return AppLocale.current();
    }
}
