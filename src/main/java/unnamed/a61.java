package unnamed;

/** Localizer's French/English choices under the short name the channel list gives them. */
public final class a61 {
    private a61() {
    }

    public static String U(String french, String english) {
        return Localizer.U(french, english);
    }

    public static String J(int count, String frenchOne, String frenchMany, String englishOne, String englishMany) {
        return Localizer.plural(count, frenchOne, frenchMany, englishOne, englishMany);
    }
}
