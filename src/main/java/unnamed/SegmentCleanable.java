package unnamed;

/** The state of a PendingContinuation that has not been resumed or cancelled yet. */
public interface SegmentCleanable {
}
