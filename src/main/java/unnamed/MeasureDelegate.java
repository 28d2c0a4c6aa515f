package unnamed;

/**
 * What a lazy list's prefetch state uses to compose and measure items ahead of time (Compose's
 * PrefetchHandleProvider): the item content factory, the subcomposition state and the scheduler
 * that runs the prefetch work. StepTaskDispatcher kind 5 sets it on the prefetch state while the
 * list is in the composition.
 */
public final class MeasureDelegate {
    public final ScreenEffect itemContentFactory;
    public final ScreenTracker subcomposeState;
    public final PrefetchPlanner scheduler;

    public MeasureDelegate(ScreenEffect itemContentFactory, ScreenTracker subcomposeState, PrefetchPlanner scheduler) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeState = subcomposeState;
        this.scheduler = scheduler;
    }
}
