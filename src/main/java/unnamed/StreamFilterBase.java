package unnamed;

/** Base of stream filters, told apart by kind. */
public abstract class StreamFilterBase {
    public final int kind;

    public StreamFilterBase(int kind) {
        this.kind = kind;
    }
}
