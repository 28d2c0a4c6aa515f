/*
 * Identifies an M3U playlist source by its url alone, since equals and hashCode both use only the
 * url, so two sources with the same link match as keys.
 */
package unnamed;

/** An M3U playlist reached by its link. */
public final class M3uUrlSource implements PlaylistCredentials {
    public final String url;

    public M3uUrlSource(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof M3uUrlSource && url.equals(((M3uUrlSource) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "M3u(url=" + url + ")";
    }
}
