package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The player's media source factories, one per set of source headers, made as
 * PlayerOverlayKt.createHttpFactory makes them (User-Agent on its own, the other headers on every
 * request, 10 s connect and 15 s read timeouts, cross-protocol redirects) and kept for reuse.
 */
public final class MediaSourceFactories {
    public static final Map<Map<String, String>, MediaSourceFactory> cache = new HashMap<>();

    private MediaSourceFactories() {
    }

    public static synchronized MediaSourceFactory obtain(Context context, Map<String, String> headers) {
        MediaSourceFactory factory = cache.get(headers);
        if (factory == null) {
            HttpFactoryConfig config = new HttpFactoryConfig();
            String userAgent = headers.get("User-Agent");
            config.userAgent = userAgent == null ? "Oryva/0.1 (Android)" : userAgent;
            Map<String, String> requestHeaders = new LinkedHashMap<>(headers);
            requestHeaders.remove("User-Agent");
            config.setDefaultRequestProperties(requestHeaders);
            config.connectTimeoutMs = 10000;
            config.readTimeoutMs = 15000;
            config.allowCrossProtocolRedirects = true;
            factory = new MediaSourceFactory(new ContextSupplier(context, (byte) 19), new DefaultExtractors());
            factory.dataSourceFactory = config;
            factory.cache.dataSourceFactory = config;
            cache.put(new HashMap<>(headers), factory);
        }
        return factory;
    }
}
