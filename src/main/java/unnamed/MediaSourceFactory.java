/*
 * Builds media3 sources by content type, one DefaultMediaSourceFactory per type, each built on
 * first use and cached. Every per-type factory runs over a single data source factory, taken once
 * from defaultDataSource and kept in the cache. The two setters empty the per-type cache, so the
 * next lookup rebuilds with the new DRM provider or load error policy. Call the setters before
 * creating sources if earlier factories are not to be used.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * Makes media sources for media items over the data source factory in {@link #cache}
 * (media3 DefaultMediaSourceFactory with the given extractors). Without one set, the context's
 * default data source factory is used.
 */
public final class MediaSourceFactory implements MediaSource.Factory {
    public final ContextSupplier defaultDataSource;
    public final DefaultExtractors extractors;
    public Object dataSourceFactory;
    public final SourceFactoryCache cache = new SourceFactoryCache();
    public DrmSessionManagerProvider drmSessionManagerProvider;
    public LoadErrorHandlingPolicy loadErrorHandlingPolicy;

    public MediaSourceFactory(ContextSupplier defaultDataSource, DefaultExtractors extractors) {
        this.defaultDataSource = defaultDataSource;
        this.extractors = extractors;
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        drmSessionManagerProvider = provider;
        // Factories built before this call still hold the old provider. Clearing them makes
        // factoryFor rebuild; the cached data source factory is kept.
        cache.factories.clear();
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        loadErrorHandlingPolicy = policy;
        cache.factories.clear();
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        // This goes through the CONTENT_TYPE_OTHER factory, building and caching it if it is not
        // there yet.
        return factoryFor(C.CONTENT_TYPE_OTHER).getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        // An item with no local configuration counts as CONTENT_TYPE_OTHER. Otherwise the type
        // comes from the URI and MIME type, so a .m3u8 URI maps to the HLS type.
        int type = mediaItem.localConfiguration == null ? C.CONTENT_TYPE_OTHER
                : Util.inferContentTypeForUriAndMimeType(mediaItem.localConfiguration.uri, mediaItem.localConfiguration.mimeType);
        return factoryFor(type).createMediaSource(mediaItem);
    }

    /** The cached factory for a content type, made over the current data source factory. */
    @SuppressWarnings("unchecked")
    private MediaSource.Factory factoryFor(int type) {
        MediaSource.Factory factory = (MediaSource.Factory) cache.factories.get(type);
        if (factory == null) {
            // The first lookup of any type resolves the data source factory. Every later type
            // reuses it, even after a setter clears the factories.
            if (cache.dataSourceFactory == null) {
                cache.dataSourceFactory = defaultDataSource.get();
            }
            DefaultMediaSourceFactory made = new DefaultMediaSourceFactory(cache.dataSourceFactory, extractors);
            // Only settings that were actually given are applied; otherwise
            // DefaultMediaSourceFactory keeps its own defaults.
            if (drmSessionManagerProvider != null) made.setDrmSessionManagerProvider(drmSessionManagerProvider);
            if (loadErrorHandlingPolicy != null) made.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
            // Records the data source factory each type was built over, next to that type's
            // factory.
            cache.suppliers.put(type, cache.dataSourceFactory);
            cache.factories.put(type, made);
            factory = made;
        }
        return factory;
    }
}
