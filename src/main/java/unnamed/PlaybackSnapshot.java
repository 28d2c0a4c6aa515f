package unnamed;

/**
 * A live channel with the programme on air (null when the guide has none): a row of the live
 * guide and what the player shows as now playing. {@code state} and {@code playback} are the
 * screens' two names for the channel.
 */
public final class PlaybackSnapshot {
    public final Channel state;
    public final Channel playback;
    public final Programme programme;

    public PlaybackSnapshot(Channel channel, Programme programme) {
        this.state = channel;
        this.playback = channel;
        this.programme = programme;
    }
}
