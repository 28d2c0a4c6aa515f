package unnamed;

/** Size modifiers as some screens name them (see Modifiers). */
public final class SizeModifiers {
    public static final SizeElement FILL_MAX_SIZE = Modifiers.fillMaxSize;

    private SizeModifiers() {
    }

    public static Modifier size(Combinable modifier, float dp) {
        return Modifiers.size((Modifier) modifier, dp);
    }

    public static Modifier width(Combinable modifier, float dp) {
        return Modifiers.width((Modifier) modifier, dp);
    }

    public static Modifier height(Combinable modifier, float dp) {
        return Modifiers.height((Modifier) modifier, dp);
    }

    public static Modifier fillMaxWidth(Combinable modifier, float fraction) {
        return Modifiers.fillMaxWidth((Modifier) modifier, fraction);
    }
}
