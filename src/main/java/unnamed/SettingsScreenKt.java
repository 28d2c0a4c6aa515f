package unnamed;

/** The settings list's row as the settings screen names it: AppTheme's settings item. */
public final class SettingsScreenKt {
    private SettingsScreenKt() {
    }

    public static void SettingRow(String title, Modifier modifier, boolean selected, IconVector icon, boolean checked, NoArgFunction onClick,
            Composer composer, int changed, int defaults) {
        Action action = onClick instanceof Action ? (Action) onClick : onClick::invoke;
        AppTheme.SwitchSettingItem(title, modifier, selected, (TextStyle3) icon, checked, action, composer, changed, defaults);
    }
}
