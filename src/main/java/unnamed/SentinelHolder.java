package unnamed;

/** A sentinel value told apart from the others by its kind (ComposeHelpers2.noneHolder is kind 2). */
public final class SentinelHolder {
    public final byte kind;

    public SentinelHolder(byte kind) {
        this.kind = kind;
    }
}
