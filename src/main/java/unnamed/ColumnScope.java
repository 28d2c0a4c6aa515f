package unnamed;

/** The scope a Column hands its content, as the profile and rating rows cast it (ColumnScopeImpl is one). */
public interface ColumnScope extends ColumnLayoutScope {
}
