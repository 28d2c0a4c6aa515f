package unnamed;

import androidx.media3.common.MediaItem;

/** The media item a source plays. */
public final class RouteTarget {
    public final MediaItem mediaItem;

    public RouteTarget(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
