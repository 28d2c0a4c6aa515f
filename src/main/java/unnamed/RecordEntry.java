package unnamed;

/** A record kept per key in SparseRecordMap. */
public final class RecordEntry {
}
