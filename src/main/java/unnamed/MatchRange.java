package unnamed;

/** The index range of a regex match: first and last character, both inclusive (kotlin IntRange). */
public final class MatchRange {
    public final int first;
    public final int last;

    public MatchRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
