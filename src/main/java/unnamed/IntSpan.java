package unnamed;

import java.util.Iterator;

/** The ints from first to last, both included (kotlin's IntRange); empty when last is below first. */
public class IntSpan implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntSpanIterator(first, last);
    }
}
