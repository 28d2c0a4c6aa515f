/*
 * Walks a flat array of alternating keys and values held in the inherited array and index fields.
 * Each next call advances index by two. Kind 0 returns an ImmutableEntry of the pair, kind 1 the
 * key and any other kind the value, so for [k0, v0, k1, v1] with kind 2 the calls yield v0 then
 * v1.
 */
package unnamed;

public final class ArrayMapIterator extends ArrayIteratorBase {
    public final byte kind;

    public ArrayMapIterator(byte b) {
        this.kind = b;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                Object[] items = this.array;
                return new ImmutableEntry(items[i], items[i + 1]);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.array[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                return this.array[i3 + 1];
        }
    }
}
