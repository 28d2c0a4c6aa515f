package unnamed;

/** Modifier.weight as the build's short name calls it (see WeightModifier). */
public final class ny1 extends WeightModifier {
    public ny1(float weight, boolean fill) {
        super(weight, fill);
    }
}
