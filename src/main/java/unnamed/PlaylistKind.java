package unnamed;

/** What a playlist file holds; the M3U file loader reads live channels. */
public enum PlaylistKind {
    LIVE
}
