/*
 * Wraps an int and a target, so that get either writes the int into a MutableState or passes it to
 * a ComposeFunction, and then returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class IntValueAction implements ValueSupplier {
    public final byte mode;
    public final int value;
    public final Object target;

    /**
     * Always selects mode 2, the only branch that treats target as a ComposeFunction.
     */
    public IntValueAction(ComposeFunction composeFunction, int value) {
        this.mode = (byte) 2;
        this.target = composeFunction;
        this.value = value;
    }

    @Override
    public final Object get() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        int i2 = this.value;
        // Modes 0 and 1 do the same thing; any other mode reaches the default branch and casts
        // target to ComposeFunction.
        switch (b) {
            case 0:
                ((MutableState) obj).setValue(Integer.valueOf(i2));
                return unit;
            case 1:
                ((MutableState) obj).setValue(Integer.valueOf(i2));
                return unit;
            default:
                ((ComposeFunction) obj).invoke(Integer.valueOf(i2));
                return unit;
        }
    }

    public IntValueAction(int i2, MutableState mutableState, byte b) {
        this.mode = b;
        this.value = i2;
        this.target = mutableState;
    }
}
