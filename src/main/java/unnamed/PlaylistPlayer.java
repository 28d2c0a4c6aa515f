package unnamed;

import android.net.Uri;

import java.util.HashMap;

/**
 * The HLS playlists of one stream under content steering: the tracker bundle of each selected URI,
 * the fallbacks in order, the URI playing now, the slot of the multivariant playlist load, and
 * the URI replacement of the current pathway clone.
 */
public final class PlaylistPlayer {
    public final HashMap bundlesByUri = new HashMap();
    public final FallbackList fallbacks = new FallbackList();
    public Uri currentUri;
    public SessionSlot playbackSlot;
    public UriReplacement replacement;

    /** The URL to load for uri under the current pathway's replacement (uri itself without one). */
    public Uri resolveUrl(Uri uri) {
        return replacement == null ? uri : replacement.apply(uri);
    }

    /**
     * The playing URI moves to uri; with reload its bundle loads from the URL the current steering
     * rules give.
     */
    public void updateUrl(boolean reload, Uri uri) {
        currentUri = uri;
        if (reload) {
            ((PlaylistTrackerBundle) bundlesByUri.get(uri)).replaceUrl(uri, resolveUrl(uri));
        }
    }
}
