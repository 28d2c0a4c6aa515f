package unnamed;

/** Player events (media3 Player.Listener); every event defaults to nothing. */
public interface PlayerListener {
    default void onLoadingChanged(boolean loading) {
    }

    default void onPlaybackStateChanged(int state) {
    }
}
