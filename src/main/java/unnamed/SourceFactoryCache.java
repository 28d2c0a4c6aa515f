package unnamed;

import androidx.media3.datasource.DataSource;
import java.util.HashMap;
import java.util.Map;

/**
 * The media source factories made for one data source factory, by content type, and the suppliers
 * they were made from. Both maps are dropped when the data source factory changes.
 */
public final class SourceFactoryCache {
    public DataSource.Factory dataSourceFactory;
    public final Map factories = new HashMap();
    public final Map suppliers = new HashMap();
}
