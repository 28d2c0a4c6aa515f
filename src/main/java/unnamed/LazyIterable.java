/*
 * Lazy sequence over a source and a mapper whose iterator class is chosen by the kind byte. 0
 * gives LazyIterator1 and any other value gives LazyIterator2, each handed this sequence.
 */
package unnamed;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class LazyIterable implements Sequence {
    public final byte kind;
    public final Object source;
    public final ComposeFunction mapper;

    public LazyIterable(Object obj, ComposeFunction composeFunction, byte b) {
        this.kind = b;
        this.source = obj;
        this.mapper = composeFunction;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new LazyIterator1(this);
            default:
                return new LazyIterator2(this);
        }
    }
}
