package unnamed;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import java.util.Map;

/**
 * Settings of the player's HTTP data sources: User-Agent, headers sent with every request,
 * timeouts and cross-protocol redirects. Each data source is a real media3 DefaultHttpDataSource
 * made with the settings current at that time.
 */
public final class HttpFactoryConfig implements HttpConfig {
    public final HeaderMap requestHeaders = new HeaderMap();
    public String userAgent;
    public int connectTimeoutMs = DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS;
    public int readTimeoutMs = DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS;
    public boolean allowCrossProtocolRedirects;

    @Override
    public HttpDataSource createDataSource() {
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setConnectTimeoutMs(connectTimeoutMs)
                .setReadTimeoutMs(readTimeoutMs)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)
                .setDefaultRequestProperties(requestHeaders.getSnapshot())
                .createDataSource();
    }

    @Override
    public HttpConfig setDefaultRequestProperties(Map<String, String> properties) {
        requestHeaders.set(properties);
        return this;
    }
}
