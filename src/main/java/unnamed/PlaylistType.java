/*
 * Four playlist source kinds; ordinals run from XTREAM 0 to STALKER 3.
 */
package unnamed;

public enum PlaylistType {
    XTREAM,
    M3U,
    M3U_FILE,
    STALKER;

    PlaylistType() {
    }
}
