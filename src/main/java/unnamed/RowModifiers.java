package unnamed;

/** Modifier.weight(1f) in a Row or Column: the child takes the space left (see WeightModifier). */
public final class RowModifiers {
    private RowModifiers() {
    }

    public static WeightModifier fillRemaining() {
        return new WeightModifier(1f, true);
    }
}
