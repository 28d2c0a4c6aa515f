package unnamed;

/** The same pair of seek points as SeekPositions, under the name index seek maps use. */
public final class SeekPointPair extends SeekPositions {
    public SeekPointPair(SeekPosition first, SeekPosition second) {
        super(first, second);
    }
}
