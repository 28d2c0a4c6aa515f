package unnamed;

/** kotlin's Ref.BooleanRef, made with its first value. */
public final class FlagHolder {
    public boolean value;

    public FlagHolder() {
    }

    public FlagHolder(boolean value) {
        this.value = value;
    }
}
