package unnamed;

import java.util.ArrayList;

/** The playlists of a stream in the order they are tried as fallbacks. */
public final class FallbackList extends ArrayList<Playlist> {
}
