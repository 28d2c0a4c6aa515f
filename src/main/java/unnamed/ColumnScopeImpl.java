package unnamed;

/** The scope a Column hands its content (see ColumnLayoutScope); the account rows (SyncActionButton) take it as a SlotScope. */
public final class ColumnScopeImpl implements ColumnLayoutScope, ColumnScope, LayoutScope, SlotScope {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();

    private ColumnScopeImpl() {
    }
}
