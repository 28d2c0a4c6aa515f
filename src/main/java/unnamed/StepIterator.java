package unnamed;

import java.util.NoSuchElementException;

/** Iterates an int progression from first to last by step (kotlin's IntProgressionIterator); last must be on the progression. */
public final class StepIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public StepIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
