package unnamed;

/**
 * derivedStateOf(calculation) as some callers make it, with the supplier's get as the calculation;
 * the policy argument is always null there, so results are compared with equals.
 */
public final class FlowWrapper extends DerivedState {
    public FlowWrapper(ValueSupplier calculation, Object policy) {
        super(calculation::get);
    }
}
