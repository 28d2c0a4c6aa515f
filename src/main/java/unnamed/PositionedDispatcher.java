package unnamed;

/** Tells onPositioned listeners where their nodes now are; pendingCoordinates holds a request not yet dispatched. */
public abstract class PositionedDispatcher {
    public Object pendingCoordinates;

    public abstract void dispatch();
}
