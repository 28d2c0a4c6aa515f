package unnamed;

import java.util.Locale;

/**
 * How a source is reached: an Xtream Codes account, an M3U link or file, or a Stalker portal with a
 * MAC. {@link #dedupKey()} is equal for two credentials that reach the same playlist, so the same
 * source is not added twice.
 */
public interface Credentials {
    default String dedupKey() {
        if (this instanceof XtreamCredentials) {
            XtreamCredentials x = (XtreamCredentials) this;
            return "xtream:" + trimUrl(x.server) + "|" + x.username;
        }
        if (this instanceof PlaylistCredentials) {
            return "m3u:" + trimUrl(((PlaylistCredentials) this).getUrl());
        }
        // Other kinds (Stalker portal and MAC, playlist file) hash the values their equals compares.
        return getClass().getSimpleName() + ":" + hashCode();
    }

    default String identity() {
        return dedupKey();
    }

    /** The URL lower-cased, without spaces and trailing slashes. */
    static String trimUrl(String url) {
        String out = url.trim().toLowerCase(Locale.ROOT);
        while (out.endsWith("/")) {
            out = out.substring(0, out.length() - 1);
        }
        return out;
    }
}
