package unnamed;

/**
 * {@link Localization}'s French/English choice; the formatted forms take the English text in three
 * parts (before, value, after) and the French text whole.
 */
public final class LocalizedText extends Localization {
    private LocalizedText() {
    }

    public static String of(String french, String english) {
        return pick(french, english);
    }

    public static String pickFormatted(String englishBefore, String value, String englishAfter, String french) {
        return pick(french, englishBefore + value + englishAfter);
    }

    public static String format(String englishBefore, String value, String englishAfter, String french) {
        return pickFormatted(englishBefore, value, englishAfter, french);
    }
}
