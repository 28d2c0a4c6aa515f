package unnamed;

/** Player events (media3 Player.Listener); every event defaults to nothing. */
public interface PlayerListener {
    default void onLoadingChanged(boolean loading) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    /** An int event such as the repeat mode. */
    default void setIndex(int value) {
    }

    /** An int event such as the playback suppression reason. */
    default void setCount(int value) {
    }

    /** Skipping silences in the audio was switched on or off. */
    default void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    /** The tracks of the current item changed. */
    default void onErrorInfo(PlayerErrorInfo info) {
    }

    /** Playback failed. */
    default void onPlayerError(RenderException error) {
    }
}
