package unnamed;

/** materializeModifier as the player names it (see ComposeHelpers). */
public final class ModifierUtil {
    private ModifierUtil() {
    }

    public static Modifier materialize(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }
}
