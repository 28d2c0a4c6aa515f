package unnamed;

/** Modifier.weight: the child's share of a Row's or Column's free space (see ParentDataElement). */
public class WeightModifier extends ParentDataElement {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill, null, null, false);
    }
}
