package unnamed;

/** Credentials of a source read from a link ({@link PlaylistCredentials}, an M3U URL). */
public interface ApiCredentials extends Credentials {
}
