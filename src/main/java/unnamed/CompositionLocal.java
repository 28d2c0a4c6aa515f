package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local key: consume gives the value an enclosing provider set, else defaultValue(). */
public class CompositionLocal implements CompositionKey, CompositionLocalKey, ColorPalette, fv0 {
    /** A value a local holds: whether one was given, and the value (ConstantState is one). */
    public interface ValueHolder {
        boolean isSpecified();

        Object getValue();
    }

    private final Function0<?> defaultFactory;

    public CompositionLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
