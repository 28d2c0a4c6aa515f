package unnamed;

/**
 * The id of a media period (media3's MediaPeriodId): the period's uid and the sequence number of
 * its window.
 */
public final class TransformResult {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public TransformResult(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
