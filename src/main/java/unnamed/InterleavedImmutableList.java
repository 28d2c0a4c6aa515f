/*
 * Read-only List view over every other element of a shared array. Any nonzero offset starts the
 * view at slot 1 instead of 0, and the list reports itself as a partial view.
 */
package unnamed;

public final class InterleavedImmutableList extends AbstractImmutableList {
    public final transient Object[] entries;
    public final transient boolean oddSlots;
    public final transient int count;

    public InterleavedImmutableList(Object[] entries, int offset, int count) {
        this.entries = entries;
        this.oddSlots = offset != 0;
        this.count = count;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // Index i must lie in [0, count). With oddSlots true, i = 2 reads entries[5], and the
        // getClass call below throws on a null slot.
        JsonExtensions.checkIndex(i, this.count);
        // entries are stored in pairs; oddSlots picks the second element of each pair
        Object obj = this.entries[(i * 2) + (this.oddSlots ? 1 : 0)];
        obj.getClass();
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
