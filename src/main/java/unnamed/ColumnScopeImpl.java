package unnamed;

/** The scope a Column hands its content (see ColumnLayoutScope). */
public final class ColumnScopeImpl implements ColumnLayoutScope, ColumnScope, LayoutScope {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();

    private ColumnScopeImpl() {
    }
}
