package unnamed;

/** {@link Localization}'s French/English choice under the names its callers give it. */
public final class Localizer extends Localization {
    private Localizer() {
    }

    public static String U(String french, String english) {
        return pick(french, english);
    }

    public static String choose(String french, String english) {
        return pick(french, english);
    }
}
