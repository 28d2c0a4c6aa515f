/*
 * A sequence that skips the first count elements of its source; iteration goes through
 * CountedSequenceIterator, and drop folds further skips into one count.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements ElementSequence, DroppableSequence {
    public final ElementSequence source;

    public final int count;

    public CountedSequence(ElementSequence sequence, int i) {
        sequence.getClass();
        this.source = sequence;
        this.count = i;
        // A negative count is rejected through Diagnostics.throwIllegalArgument.
        if (i < 0) {
            Diagnostics.throwIllegalArgument(i, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final ElementSequence drop(int n) {
        // For example, count 5 and drop(3) give a new sequence over the same source with count 8.
        int total = count + n;
        // On overflow, wrap this sequence instead of merging the counts
        if (total < 0) {
            return new CountedSequence(this, n);
        }
        return new CountedSequence(source, total);
    }

    @Override
    public final Iterator iterator() {
        return new CountedSequenceIterator(this);
    }

}
