package unnamed;

/**
 * An int state ({@link MutableIntState}) under the name the offline sync and the purchase screen
 * give it; {@code count} is the same value under the Kotlin callers' name.
 */
public class Counter extends MutableIntState {
    public Counter(int value) {
        super(value);
    }

    public int getCount() {
        return getInt();
    }

    public void setCount(int value) {
        setInt(value);
    }
}
