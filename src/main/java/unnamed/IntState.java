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

    @Override
    public int getIntValue() {
        return getInt();
    }

    @Override
    public void setIntValue(int value) {
        setInt(value);
    }
}
