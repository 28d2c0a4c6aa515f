package unnamed;

/** A MutableState holding an int. */
public class IntState extends MutableState implements RetryPolicy {
    public IntState(int value) {
        super(value);
    }

    public int getInt() {
        return (Integer) getValue();
    }

    public void setInt(int value) {
        setValue(value);
    }

    /** The value, as Kotlin callers name the read (intValue()). */
    public int intValue() {
        return getIntValue();
    }

    @Override
    public int getIntValue() {
        return getInt();
    }

    @Override
    public void setIntValue(int value) {
        setInt(value);
    }
}
