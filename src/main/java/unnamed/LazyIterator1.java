package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

/**
 * Iterator of a generated sequence (kotlin's GeneratorSequence): the seed function gives the first
 * item, the mapper each next one from the one before; it ends at the first null.
 */
public final class LazyIterator1 implements Iterator<Object> {
    private final LazyIterable sequence;
    private Object nextItem;
    /** -2 before the first item, -1 unknown, 0 ended, 1 an item is ready. */
    private int state = -2;

    public LazyIterator1(LazyIterable sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        this.nextItem = this.state == -2 ? ((Function0) this.sequence.source).invoke()
                : this.sequence.mapper.invoke(this.nextItem);
        this.state = this.nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (this.state < 0) {
            calcNext();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state < 0) {
            calcNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        this.state = -1;
        return result;
    }
}
