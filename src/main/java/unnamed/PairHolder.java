package unnamed;

/** kotlin's Pair under another compiled name (not generic: the Kotlin callers cast to it bare). */
public final class PairHolder extends Pair<Object, Object> {
    public PairHolder(Object first, Object second) {
        super(first, second);
    }

    /** The first component, as a map entry's key. */
    public Object getKey() {
        return first;
    }
}
