/*
 * Values view of a map-like store chosen by kind: 0 wraps a HashStorage and any other kind a
 * TrieMapBuilder. Queries and clear go straight to the store, and adds are never supported.
 * Removals either go through the store after a mutability check or fall back to
 * AbstractCollection, which removes through this view's iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class WrappedCollection extends AbstractCollection implements Collection, MappedMarker
{
    public final byte kind;
    public final Object source;

    public WrappedCollection(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                // Both kinds reject add, since a value cannot be inserted without a key.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add for each element, so it throws for any
                // non-empty collection and returns false for an empty one.
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((HashStorage) this.source).clear();
                return;
            default:
                ((TrieMapBuilder) this.source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((HashStorage) this.source).containsValue(obj);
            default:
                return ((TrieMapBuilder) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((HashStorage) obj).isEmpty();
            default:
                // The default isEmpty checks size() == 0, which reads the builder's size field.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new HashStorageIterator((HashStorage) this.source, (byte) 2);
            default:
                // Eight ArrayMapIterator instances are preallocated and handed to
                // TrieValuesIterator along with the builder.
                ReadOnlyArrayIterator[] iterators = new ReadOnlyArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new ArrayMapIterator((byte) 2);
                }
                return new TrieValuesIterator((TrieMapBuilder) this.source, iterators);
        }
    }

    @Override
    public boolean remove(Object obj)
    {
        HashStorage l;
        switch (this.kind) {
            case 0:
                l = (HashStorage) this.source;
                // The mutability check comes first, so an immutable store throws even when the
                // value is absent. Only one matching entry is removed per call.
                l.checkIsMutable();
                int i = l.indexOfValue(obj);
                if (i < 0) {
                    return false;
                }
                l.removeEntryAt(i);
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((HashStorage) this.source).checkIsMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((HashStorage) this.source).checkIsMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((HashStorage) this.source).size;
            default:
                return ((TrieMapBuilder) this.source).size;
        }
    }
}
