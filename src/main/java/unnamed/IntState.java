package unnamed;

/** A MutableState holding an int. */
public class IntState extends MutableState {
    public IntState(int value) {
        super(value);
    }

    public int getInt() {
        return (Integer) getValue();
    }

    public void setInt(int value) {
        setValue(value);
    }
}
