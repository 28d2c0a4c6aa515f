package unnamed;

/** Follows a piece of background work: the handle of the worker it follows, set when the work starts. */
public final class Tracker {
    public Object handle;
}
