package unnamed;

/** Iterator over the keys of a HashStorage (kind 1, kotlin's MapBuilder.KeysItr); remove writes through. */
public final class KeyIterator extends HashStorage.Slots<Object> {
    private final HashStorage map;
    public final byte kind;

    public KeyIterator(HashStorage map, byte kind) {
        super(map);
        this.map = map;
        this.kind = kind;
    }

    @Override
    Object at(int index) {
        return this.map.keyAt(index);
    }
}
