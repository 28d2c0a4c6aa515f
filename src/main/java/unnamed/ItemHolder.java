package unnamed;

/** What a queued task reports to when it has run: the packed count of its queue (see PackedCounter). */
public final class ItemHolder {
    public final PackedCounter packedState = new PackedCounter();
}
