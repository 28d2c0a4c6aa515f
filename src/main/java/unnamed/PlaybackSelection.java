package unnamed;

/** What the player is asked to play: the chosen stream. */
public final class PlaybackSelection {
    public final StreamInfo stream;

    public PlaybackSelection(StreamInfo stream) {
        this.stream = stream;
    }
}
