package unnamed;

/**
 * Where a lazy list sends its prefetch work (PrefetchScheduler): on a device the view's own
 * scheduler, shared through a view tag; under Robolectric a test scheduler.
 */
public interface PrefetchPlanner {
}
