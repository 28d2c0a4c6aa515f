package unnamed;

/** What a lifecycle observer effect watches on behalf of (its key); the observer forwards the lifecycle's events for it. */
public interface LifecycleTarget {
}
