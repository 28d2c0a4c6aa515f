package unnamed;

/** A Pair under the name some callers use (a label with its count). */
public final class ValuePair extends Pair<Object, Object> {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
