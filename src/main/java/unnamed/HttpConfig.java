package unnamed;

import androidx.media3.datasource.HttpDataSource;

/** Factory of HTTP data sources (media3 HttpDataSource.Factory). */
public interface HttpConfig extends HttpDataSource.Factory {
}
