package unnamed;

/** Modifier.weight as the rails name it (see WeightModifier). */
public final class WeightedFill extends WeightModifier {
    public WeightedFill(float weight, boolean fill) {
        super(weight, fill);
    }
}
