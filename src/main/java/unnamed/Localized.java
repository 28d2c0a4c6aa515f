package unnamed;

/** French-or-English text as some rows name it (see LocaleUtil). */
public final class Localized {
    private Localized() {
    }

    public static String text(String french, String english) {
        return LocaleUtil.pick(french, english);
    }
}
