package unnamed;

import java.util.Locale;

/** Readable names for the language codes kept in the audio and subtitle preferences. */
public final class LanguageNames {
    private LanguageNames() {
    }

    /**
     * The language's name in the app's language, first letter upper-cased ("fr" gives "Français");
     * no code means the automatic choice.
     */
    public static String displayName(String code) {
        if (code == null) {
            return Localization.localized("Automatique", "Automatic");
        }
        Locale locale = new Locale(Languages.current.tag);
        String name = Locale.forLanguageTag(code).getDisplayLanguage(locale);
        if (name.isEmpty()) {
            return code;
        }
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
