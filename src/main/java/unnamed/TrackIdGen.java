package unnamed;

/**
 * Hands out track ids for the readers of one program (media3 TrackIdGenerator): the first id,
 * then one step further each time generateNewId is called.
 */
public final class TrackIdGen {
    private static final int UNSET = Integer.MIN_VALUE;

    private final int firstTrackId;
    private final int trackIdIncrement;
    public int trackId = UNSET;

    public TrackIdGen(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == UNSET ? firstTrackId : trackId + trackIdIncrement;
    }

    public void ensureInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
