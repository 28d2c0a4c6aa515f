package unnamed;

/** The action button of the settings and profile screens: a secondary button (see Buttons). */
public final class SettingsButton {
    private SettingsButton() {
    }

    public static void show(String label, Combinable modifier, boolean enabled, Object icon, boolean loading, Object onClick,
            Composer composer, int changed, int defaults) {
        Buttons.secondaryButton(label, modifier, enabled, icon, loading, onClick, composer, changed, defaults);
    }
}
