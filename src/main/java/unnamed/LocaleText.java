package unnamed;

/** French-or-English text as the player overlay names it (see LocaleUtil). */
public final class LocaleText {
    private LocaleText() {
    }

    public static String choose(String french, String english) {
        return LocaleUtil.pick(french, english);
    }
}
