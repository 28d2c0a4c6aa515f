package unnamed;

/**
 * What a TV surface's D-pad click handler is given: whether it is enabled, its interaction source,
 * the long-click action (null for none) and the click action.
 */
public final class SelectionState {
    public final boolean enabled;
    public final LayoutTracker interactionSource;
    public final ValueSupplier onLongClick;
    public final ValueSupplier onClick;

    public SelectionState(boolean enabled, LayoutTracker interactionSource, ValueSupplier onLongClick, ValueSupplier onClick) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
    }
}
