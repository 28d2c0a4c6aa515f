package unnamed;

/** Credentials that are a playlist file chosen on the device (an M3U file copied into the app). */
public interface PlaylistFile extends Credentials {
}
