package unnamed;

/** Section titles of the home rails. */
public final class SettingsItems {
    private SettingsItems() {
    }

    /** A rail's title, in the theme's title style and primary text colour. */
    public static void SectionHeader(String title, Modifier modifier, Composer composer, int changed) {
        TextStyleSpec style = ((ThemeTokens) composer.readLocal(LocalThemeTokens.local)).titleStyle;
        TextComposables.text(title, modifier, TextColor.primary, 0L, null, 0L, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
    }
}
