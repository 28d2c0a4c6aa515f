package unnamed;

/** Modifier.weight as the context menu names it (see WeightModifier). */
public final class LayoutWeight extends WeightModifier {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
