package unnamed;

/** The chain while every comparison so far was equal; the first unequal one decides (Guava). */
public final class ActiveComparisonChain extends ComparisonChain {
    public static ComparisonChain classify(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : EMPTY;
    }
}
