package unnamed;

/**
 * Read-only iterator over {@link #array} from index up to size (kotlinx.collections.immutable's trie
 * node iterator); subclasses say how far next() steps. {@link #array} is the buffer that next() reads.
 */
public abstract class ArrayIteratorBase extends ReadOnlyArrayIterator {
    public Object[] array = new Object[0];
}
