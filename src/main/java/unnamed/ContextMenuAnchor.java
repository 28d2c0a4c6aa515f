/*
 * Positions a context menu at a fixed offset from an anchor that the host publishes, mapping the
 * point through screen coordinates into the caller's coordinates.
 */
package unnamed;

public final class ContextMenuAnchor implements AnchorPositioner {
    public final ContextMenuHost anchorSource;
    public final long offset;

    public ContextMenuAnchor(ContextMenuHost contextMenuHost, long j) {
        this.anchorSource = contextMenuHost;
        this.offset = j;
    }

    @Override
    public final long positionIn(Config ex) {
        // Before the anchor exists, a diagnostic is reported and flushed and the position falls
        // back to 0; a detached anchor also gives 0.
        Config anchor = (Config) this.anchorSource.anchor.getValue();
        if (anchor != null) {
            if (!anchor.isAttached()) {
                return 0L;
            }
            return ex.screenToLocal(anchor.localToScreen(this.offset));
        }
        Diagnostics.report("Tried to open context menu before the anchor was placed.");
        ErrorReporter.flush();
        return 0L;
    }

    @Override
    public final Rect2 boundsIn(Config ex) {
        return ContextSwitcher.rectOf(positionIn(ex), 0L);
    }

    @Override
    public final ContentState buildContent() {
        return MenuContent.from(this.anchorSource);
    }
}
