/*
 * Reuses incoming RowColumnParentData, or creates a new one when the value is null or another
 * type, then always replaces its cross-axis alignment with one built from dataSource.
 */
package unnamed;

public final class SearchResultMapper extends MapperBase {
    public ComposeFunction dataSource;

    @Override
    public final Object mapResult(Object value) {
        RowColumnParentData parentData;
        if (value instanceof RowColumnParentData) {
            parentData = (RowColumnParentData) value;
        } else {
            parentData = null;
        }

        if (parentData == null) {
            parentData = new RowColumnParentData();
        }

        Query query = new Query(this.dataSource);
        parentData.crossAxisAlignment = new CrossAxis(query);

        return parentData;
    }
}
