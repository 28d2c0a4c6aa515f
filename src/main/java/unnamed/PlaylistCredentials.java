package unnamed;

/** Credentials that are an M3U playlist link. */
public interface PlaylistCredentials extends ApiCredentials {
    String getUrl();
}
