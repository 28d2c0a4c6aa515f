package unnamed;

/** An option value a ContextConfig holds for what it watches; no member of it is read in the first commit. */
public final class WatchState {
}
