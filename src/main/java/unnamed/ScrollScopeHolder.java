package unnamed;

/** The scroll scope a scroll animation runs in: the scrolling logic it dispatches its deltas to. */
public final class ScrollScopeHolder {
    public final StoreActor logic;

    public ScrollScopeHolder(StoreActor logic) {
        this.logic = logic;
    }
}
