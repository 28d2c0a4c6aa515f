package unnamed;

/** The row/column weight modifier under the name some screens use. */
public final class WeightSpec extends WeightModifier {
    public WeightSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
