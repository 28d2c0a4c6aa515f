/*
 * Base of a fluent comparison chain. Each compare method passes the sign from Integer, Boolean or
 * a Comparator to ActiveComparisonChain.classify, which yields the chain to continue with. The
 * shared constants provide one active starting chain and two fixed outcomes, -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {

    public static final ActiveComparisonChain EMPTY = new ActiveComparisonChain();
    public static final InactiveComparisonChain LESS = new InactiveComparisonChain(-1);
    public static final InactiveComparisonChain GREATER = new InactiveComparisonChain(1);


    public ComparisonChain compareInts(int leftValue, int rightValue) {
        return ActiveComparisonChain.classify(Integer.compare(leftValue, rightValue));
    }

    public ComparisonChain compareWith(Object left,
                                       Object right,
                                       Comparator comparator) {
        return ActiveComparisonChain.classify(comparator.compare(left, right));
    }

    public ComparisonChain compareBooleans(boolean left, boolean right) {
        return ActiveComparisonChain.classify(Boolean.compare(left, right));
    }

    public ComparisonChain compareBooleansReversed(boolean left,
                                                   boolean right) {
        // The arguments are swapped so true ranks first: left true and right false give
        // Boolean.compare(false, true) = -1.
        return ActiveComparisonChain.classify(Boolean.compare(right, left));
    }


    /**
     * The base answer is 0, meaning no difference was found.
     */
    public int result() {
        return 0;
    }
}
