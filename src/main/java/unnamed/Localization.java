package unnamed;

/**
 * Chooses between the French and the English text of a string by {@link Languages#current}.
 * The several names are the callers' names for the one choice.
 */
public class Localization {
    protected Localization() {
    }

    public static String pick(String french, String english) {
        return Languages.current == AppLanguage.FRENCH ? french : english;
    }

    public static String localized(String french, String english) {
        return pick(french, english);
    }

    public static String localize(String french, String english) {
        return pick(french, english);
    }
}
