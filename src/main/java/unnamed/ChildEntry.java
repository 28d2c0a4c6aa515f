package unnamed;

/**
 * One child of a composite media source: the child source, the caller it was prepared, enabled
 * and disabled with, and the listener that passes its events on to the composite.
 */
public final class ChildEntry {
    public final MediaComponent source;
    public final ChildCaller caller;
    public final ChildEventListener eventListener;
    /** Set by a layout node on each of its child entries when its child count has changed. */
    public boolean stale;

    public ChildEntry(MediaComponent source, ChildCaller caller, ChildEventListener eventListener) {
        this.source = source;
        this.caller = caller;
        this.eventListener = eventListener;
    }
}
