package unnamed;

/** kotlin's Pair under another compiled name; {@code key} is the first component. */
public final class Pair2<A, B> extends Pair<A, B> {
    public final A key;

    public Pair2(A first, B second) {
        super(first, second);
        this.key = first;
    }
}
