/*
 * Keeps the float boxed in the inherited MutableState; floatValue unboxes it, and setFloatValue
 * goes through setFloat to setValue.
 */
package unnamed;

/** A mutable state holding a float (mutableFloatStateOf). */
public final class FloatState extends MutableState {
    public FloatState(float value) {
        super(value);
    }

    public float floatValue() {
        return (Float) getValue();
    }

    public void setFloat(float value) {
        setValue(value);
    }

    public void setFloatValue(float value) {
        setFloat(value);
    }
}
