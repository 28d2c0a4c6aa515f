package unnamed;

/** A source read from a playlist file kept on the device (an imported M3U file). */
public interface PlaylistFile extends Credentials {
}
