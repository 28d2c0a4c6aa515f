package unnamed;

/** Modifier.weight(1f) in a Row or Column: the child takes the space left (see WeightModifier). */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static WeightModifier fillRemaining() {
        return new WeightModifier(1f, true);
    }
}
