package unnamed;

/** Gives the seek points around a time for one track. */
public interface TrackSeeker {
    SeekPositions seekPoints(long timeUs);
}
