package unnamed;

/** Size modifiers as some screens name them (see Modifiers). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(Combinable modifier, float fraction) {
        return Modifiers.fillMaxWidth((Modifier) modifier, fraction);
    }
}
