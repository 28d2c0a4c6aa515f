package unnamed;

/**
 * The prefetch scheduler a lazy list gets under Robolectric, where no real view posts frame work:
 * the lists here compose their visible items only, so it has nothing to run.
 */
public final class TestPrefetchScheduler implements PrefetchPlanner {
}
