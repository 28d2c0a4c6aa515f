/*
 * Stand-in for media3's HLS module (androidx.media3:media3-exoplayer-hls, which the registry here refuses), not
 * media3's code. ExoPlayer's DefaultMediaSourceFactory loads this factory by name for an HLS item (the player
 * retries a failed channel as HLS). Playing HLS playlists would outgrow the app's callers: this factory reads the
 * link as one plain stream, so a single-file stream plays and a playlist ends in the player's error.
 */
package androidx.media3.exoplayer.hls;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class HlsMediaSource {
    private HlsMediaSource() {
    }

    public static final class Factory implements MediaSource.Factory {
        private final ProgressiveMediaSource.Factory plain;

        public Factory(DataSource.Factory dataSourceFactory) {
            plain = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        @Override
        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            plain.setDrmSessionManagerProvider(provider);
            return this;
        }

        @Override
        public Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
            plain.setLoadErrorHandlingPolicy(policy);
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[] {C.CONTENT_TYPE_HLS};
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return plain.createMediaSource(mediaItem);
        }
    }
}
