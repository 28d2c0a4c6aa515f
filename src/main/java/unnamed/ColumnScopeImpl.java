package unnamed;

/** The scope a Column hands its content (see ColumnLayoutScope); the account rows (SyncActionButton) take it as a SlotScope, the settings page's headers
 * (ScreenLambda2) as a ContentScope. */
public final class ColumnScopeImpl implements ColumnLayoutScope, ColumnScope, LayoutScope, SlotScope, ContentScope {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();

    private ColumnScopeImpl() {
    }
}
