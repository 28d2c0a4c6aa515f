package unnamed;

/** French-or-English text as the premium screens name it (see LocaleUtil). */
public final class L10n {
    private L10n() {
    }

    public static String localized(String french, String english) {
        return LocaleUtil.pick(french, english);
    }
}
