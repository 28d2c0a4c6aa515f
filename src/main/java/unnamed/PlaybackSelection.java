package unnamed;

/** What the player is asked to play: the chosen stream (a ChannelDetail is one). */
public class PlaybackSelection {
    public final StreamInfo stream;

    public PlaybackSelection(StreamInfo stream) {
        this.stream = stream;
    }
}
