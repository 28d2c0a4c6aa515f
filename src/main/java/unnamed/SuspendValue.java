package unnamed;

/** The boxed result of a resumed suspend call (kotlin's Result box): the value it ended with. */
public final class SuspendValue {
    public final Object value;

    public SuspendValue(Object value) {
        this.value = value;
    }
}
