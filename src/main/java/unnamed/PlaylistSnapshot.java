package unnamed;

import android.net.Uri;

/** The last loaded text of a media playlist and the URL it came from. */
public final class PlaylistSnapshot {
    public final Uri uri;
    public final String text;

    public PlaylistSnapshot(Uri uri, String text) {
        this.uri = uri;
        this.text = text;
    }
}
