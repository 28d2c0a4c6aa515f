package unnamed;

import kotlin.jvm.functions.Function0;

/** A layout computed by a given function when asked (calculate). */
public final class LayoutCalculator {
    public final Function0<?> compute;

    public LayoutCalculator(Function0<?> compute) {
        this.compute = compute;
    }

    public static Object calculate(LayoutCalculator calculator) {
        return calculator.compute.invoke();
    }
}
