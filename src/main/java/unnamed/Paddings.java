package unnamed;

/** Padding modifiers as some screens name them (see Modifiers). */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Combinable modifier, float allDp) {
        return Modifiers.padding((Modifier) modifier, allDp);
    }
}
