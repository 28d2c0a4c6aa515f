package unnamed;

/** kotlin's Pair under another compiled name. */
public final class PairHolder<A, B> extends Pair<A, B> {
    public PairHolder(A first, B second) {
        super(first, second);
    }
}
