package unnamed;

/** Modifier materializing and packed colours under the names some item screens use (see ComposeHelpers, Colors). */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static UiModifier applyModifier(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    public static long color(long argb) {
        return Colors.color(argb);
    }
}
