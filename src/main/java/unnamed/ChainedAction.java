/*
 * Composes two functions into one that passes the same argument to the first and then to the
 * second, discarding their results and returning the unit value.
 */
package unnamed;

public final class ChainedAction implements ComposeFunction {
    public final byte variant;
    public final ComposeFunction first;
    public final ComposeFunction second;

    public ChainedAction(ComposeFunction composeFunction, ComposeFunction composeFunction2, byte b) {
        this.variant = b;
        this.first = composeFunction;
        this.second = composeFunction2;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ComposeFunction composeFunction2 = this.second;
        ComposeFunction composeFunction = this.first;
        // Every variant takes the same path: case 0 and default both apply first, then second.
        switch (b) {
            case 0:
                composeFunction.apply(obj);
                composeFunction2.apply(obj);
                return unit;
            default:
                composeFunction.apply(obj);
                composeFunction2.apply(obj);
                return unit;
        }
    }
}
