package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/**
 * The player's media source factories, one per set of source headers, made by
 * PlayerOverlayKt.createHttpFactory and kept for reuse.
 */
public final class MediaSourceFactories {
    public static final Map<Map<String, String>, MediaSourceFactory> cache = new HashMap<>();

    private MediaSourceFactories() {
    }

    public static synchronized MediaSourceFactory obtain(Context context, Map<String, String> headers) {
        MediaSourceFactory factory = cache.get(headers);
        if (factory == null) {
            factory = PlayerOverlayKt.createHttpFactory(context, headers);
            cache.put(new HashMap<>(headers), factory);
        }
        return factory;
    }
}
