package unnamed;

import android.net.Uri;

import java.util.HashSet;

/**
 * One media playlist URI of an HLS stream: the pathway ids served from it, the URL it loads from
 * now, its last snapshot, and until when (elapsedRealtime ms) it is blacklisted.
 */
public final class PlaylistBundle {
    public final PlaylistPlayer player;
    public final Uri defaultUri;
    public final HashSet urls = new HashSet();
    public Uri url;
    public PlaylistSnapshot snapshot;
    public long blacklistUntil;
    public boolean switchFlag;

    public PlaylistBundle(PlaylistPlayer player, Uri uri, String pathwayId) {
        this.player = player;
        this.defaultUri = uri;
        this.url = uri;
        urls.add(pathwayId);
    }

    /** The URL the current steering rules give for this playlist. */
    public Uri fallbackUri() {
        return player.resolveUrl(defaultUri);
    }

    /** Loads from the given URL from now on; a new URL drops the snapshot loaded from the old one. */
    public void setUrl(Uri url) {
        if (!url.equals(this.url)) {
            this.url = url;
            snapshot = null;
        }
    }
}
