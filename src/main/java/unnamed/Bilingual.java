package unnamed;

/** {@link Localization}'s French/English choice as text(french, english). */
public final class Bilingual {
    private Bilingual() {
    }

    public static String text(String french, String english) {
        return Localization.pick(french, english);
    }
}
