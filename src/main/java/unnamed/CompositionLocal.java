package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local key: consume gives the value an enclosing provider set, else defaultValue(). */
public class CompositionLocal implements CompositionKey, CompositionLocalKey, ColorPalette {
    /** A value a local holds: whether one was given, and the value (ConstantState is one). */
    public interface ValueHolder {
        boolean isSpecified();

        Object getValue();
    }

    private final Function0<?> defaultFactory;

    public CompositionLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** This local bound to value, for a provider (CompositionLocalProvider) to hand the content. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
