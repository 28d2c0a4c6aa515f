package unnamed;

/** A MutableState holding a long (mutableLongStateOf): the player's remaining time until the next episode. */
public final class LongState extends MutableState {
    public LongState(long value) {
        super(value);
    }

    public long longValue() {
        return ((Number) getValue()).longValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }
}
