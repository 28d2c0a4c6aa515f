package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Set;

/**
 * One HLS playlist (a variant or rendition) as content steering sees it: the URI it has on each
 * pathway, keyed by pathway id, and the pathway currently chosen.
 */
public final class Playlist {
    public final HashMap urls;
    public String currentId;

    public Playlist(HashMap urls, String currentId) {
        this.urls = urls;
        this.currentId = currentId;
    }

    /** The pathway ids this playlist has a URI for. */
    public Set keys() {
        return urls.keySet();
    }

    /** The URI on the chosen pathway. */
    public Uri selectedUri() {
        return (Uri) urls.get(currentId);
    }
}
