package unnamed;

/** The action button of the search screen (voice search): a secondary button (see Buttons). */
public final class ThemedCard {
    private ThemedCard() {
    }

    public static void action(String label, Combinable modifier, boolean enabled, Object icon, boolean loading, Object onClick,
            Composer composer, int changed, int defaults) {
        Buttons.secondaryButton(label, modifier, enabled, icon, loading, onClick, composer, changed, defaults);
    }
}
