package unnamed;

/** Ruler keys waiting to be read again (see MeasureCoordinator.pendingRequests). */
public interface PendingKeys {
    boolean remove(Object key);
}
