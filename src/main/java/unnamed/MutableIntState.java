package unnamed;

/** An int state as the pager code names it (see IntState). */
public class MutableIntState extends IntState {
    public MutableIntState(int value) {
        super(value);
    }

    public int get() {
        return getInt();
    }

    public void set(int value) {
        setInt(value);
    }
}
