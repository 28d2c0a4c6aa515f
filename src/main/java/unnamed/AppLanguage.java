package unnamed;

/** A language the app's texts come in; {@code tag} is its IETF tag, sent as Accept-Language. */
public final class AppLanguage {
    public static final AppLanguage FRENCH = new AppLanguage("fr");
    public static final AppLanguage ENGLISH = new AppLanguage("en");

    public final String tag;

    private AppLanguage(String tag) {
        this.tag = tag;
    }

    /** French for a French locale, English for any other. */
    public static AppLanguage of(java.util.Locale locale) {
        return "fr".equals(locale.getLanguage()) ? FRENCH : ENGLISH;
    }
}
