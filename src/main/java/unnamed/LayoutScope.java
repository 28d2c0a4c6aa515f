package unnamed;

/** The scope a Column hands its content, as the search and settings sections cast it (ColumnScopeImpl is one). */
public interface LayoutScope extends ColumnLayoutScope {
}
