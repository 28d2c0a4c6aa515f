package unnamed;

/**
 * Two counters of a startup screen, each an observable state that a composable reads; the startup
 * jobs (StartupTaskCoroutine) reset them to 0.
 */
public final class StartupState {
    public final MutableState primaryCount = new MutableState(0);
    public final MutableState secondaryCount = new MutableState(0);
}
