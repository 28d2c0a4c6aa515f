/*
 * Ends a comparison chain once a difference is found: every compare call ignores its arguments and
 * returns this same object, so later comparisons in the chain cost nothing and result() returns
 * the sign fixed when the chain was built.
 */
package unnamed;

import java.util.Comparator;

/** A chain already decided: further comparisons are skipped and result() is the decided sign. */
public final class InactiveComparisonChain extends ComparisonChain {
    public final int result;

    public InactiveComparisonChain(int result) {
        this.result = result;
    }

    @Override
    public ComparisonChain compareInts(int leftValue, int rightValue) {
        return this;
    }

    @Override
    public ComparisonChain compareWith(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public ComparisonChain compareBooleans(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonChain compareBooleansReversed(boolean left, boolean right) {
        return this;
    }

    @Override
    public int result() {
        return result;
    }
}
