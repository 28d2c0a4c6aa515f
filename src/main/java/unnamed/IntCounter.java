package unnamed;

/** A mutable int shared with a lambda (kotlin's Ref.IntRef): a running count. */
public final class IntCounter {
    public int value;
}
