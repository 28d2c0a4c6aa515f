package unnamed;

/** A long a lambda can change for its caller (kotlin's LongRef), e.g. the next row id. */
public final class LookaheadHolder {
    public long value;
}
