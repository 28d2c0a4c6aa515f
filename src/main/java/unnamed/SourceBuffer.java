package unnamed;

public final class SourceBuffer extends RecomposeScope {
    private static final int ITEM_KEY = 0x4c497465;

    /**
     * A lazy layout's item (SkippableItem): composes item index of the items in a group keyed by the
     * item's key, so the item keeps its remembered state while it moves in the list.
     */
    public static void itemContent(ObservedState items, ArgumentHolder holder, int index, Object key, Composer composer,
            int changed) {
        composer.startMovableGroup(ITEM_KEY, key);
        items.compose(index, composer);
        composer.endGroup(false);
    }

    public SourceOwner owner;
    public CallbackHandle callback;
    public ComposeLambda2 listener;
    public int state;
    public RequestData request;
    public ResponseData response;
    public int flags;

    public SourceBuffer(final SourceOwner owner) {
        this.owner = owner;
    }

    /**
     * This is active only with an owner and a callback that itself reports active.
     */
    public final boolean isActive() {
        return this.owner != null && this.callback != null && this.callback.isActive();
    }

    public final Outcome dispatch(final Object input) {
        if (this.owner != null) {
            final Outcome outcome = this.owner.handle(this, input);
            if (outcome != null) {
                return outcome;
            }
        }
        // Returned both after release and when the owner's handler yields null.
        return Outcome.IGNORED;
    }

    /**
     * Closes and clears the owner, then drops all references. After this, dispatch always returns
     * IGNORED.
     */
    public final void release() {
        if (this.owner != null) {
            this.owner.closed = true;
            this.owner.sink.clear();
        }
        this.owner = null;
        this.request = null;
        this.response = null;
        this.listener = null;
    }

    /**
     * Touches bit 0x20 only. 0xFFFFFFDF is its complement, so the other flag bits are kept.
     */
    public final void setFlagBit(final boolean b) {
        if (b) {
            this.flags |= 0x20;
            return;
        }
        this.flags &= 0xFFFFFFDF;
    }

    public final void setListener(final ComposeLambda2 actionListener) {
        this.listener = actionListener;
    }

    /** Sets the block that composes this scope's group again. */
    public final void updateScope(final ComposeLambda2 block) {
        this.block = block;
    }
}
