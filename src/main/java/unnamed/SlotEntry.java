/*
 * Mutable record of a value at an index within its SourceBuffer: the owner is fixed, while the
 * index and value can change.
 */
package unnamed;

public final class SlotEntry {
    public final SourceBuffer owner;
    public Object value;
    public int index;

    public SlotEntry(SourceBuffer owner,  int index, Object value) {
        super();
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
