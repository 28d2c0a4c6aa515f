package unnamed;

/** Colour packing and modifier materialisation as the player overlay and avatars name them. */
public final class UiSupport {
    private UiSupport() {
    }

    public static long color(long argb) {
        return Colors.color(argb);
    }

    public static long colorOf(long argb) {
        return Colors.color(argb);
    }

    public static long colorOfArgb(int argb) {
        return Colors.color(argb);
    }

    public static Modifier materialize(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }
}
