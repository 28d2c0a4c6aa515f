package unnamed;

/**
 * A lazy list's prefetch state: while the list is in the composition its {@link #delegate} holds
 * what composes and measures items ahead of time (StepTaskDispatcher kind 5 sets it).
 */
public final class ScreenState {
    public MeasureDelegate delegate;
}
