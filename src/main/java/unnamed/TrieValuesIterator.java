package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the values of a {@link TrieMapBuilder} depth first. path holds one node iterator a trie
 * level (eight cover every level); each is pointed at its node's buffer, whose entries it steps over,
 * after which this iterator goes down into the node's children in turn.
 */
public final class TrieValuesIterator implements Iterator {
    public final TrieMapBuilder builder;
    public final ReadOnlyArrayIterator[] path;
    private int level;

    public TrieValuesIterator(TrieMapBuilder builder, ReadOnlyArrayIterator[] path) {
        this.builder = builder;
        this.path = path;
        point(path[0], builder.root);
        settle();
    }

    private static void point(ReadOnlyArrayIterator iterator, TrieMapBuilder.Node node) {
        iterator.reset(node.buffer, 2 * node.dataCount, 0);
        if (iterator instanceof ArrayIteratorBase) {
            ((ArrayIteratorBase) iterator).array = node.buffer;
        }
    }

    /** Moves to the next level iterator with an entry left, or past the root when none is. */
    private void settle() {
        while (level >= 0) {
            ReadOnlyArrayIterator iterator = path[level];
            if (iterator.hasNext()) {
                return;
            }
            if (iterator.index < iterator.buffer.length) {
                TrieMapBuilder.Node child = (TrieMapBuilder.Node) iterator.buffer[iterator.index++];
                point(path[++level], child);
                continue;
            }
            level--;
        }
    }

    @Override
    public boolean hasNext() {
        return level >= 0;
    }

    @Override
    public Object next() {
        if (level < 0) {
            throw new NoSuchElementException();
        }
        Object value = path[level].next();
        settle();
        return value;
    }
}
