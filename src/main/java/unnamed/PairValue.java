package unnamed;

/** A Pair under the name some callers use (a flag with a level, a header name with its value). */
public final class PairValue extends Pair<Object, Object> {
    public PairValue(Object first, Object second) {
        super(first, second);
    }
}
