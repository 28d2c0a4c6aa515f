package unnamed;

/** A delay in milliseconds before a batch is processed. */
public final class DelaySpec {
    public final long millis;

    public DelaySpec(long millis) {
        this.millis = millis;
    }
}
