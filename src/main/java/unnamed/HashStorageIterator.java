package unnamed;

/** Iterator over the values of a HashStorage (kind 2, kotlin's MapBuilder.ValuesItr); remove writes through. */
public final class HashStorageIterator extends HashStorage.Slots<Object> {
    private final HashStorage map;
    public final byte kind;

    public HashStorageIterator(HashStorage map, byte kind) {
        super(map);
        this.map = map;
        this.kind = kind;
    }

    @Override
    Object at(int index) {
        return this.map.valueAt(index);
    }
}
