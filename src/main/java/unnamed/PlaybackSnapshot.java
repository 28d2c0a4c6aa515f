package unnamed;

/**
 * A live channel with the programme on air (null when the guide has none): a row of the live
 * guide and what the player shows as now playing. {@code state} and {@code playback} are the
 * screens' two names for the channel. {@code lastPlayed} is when the channel was last watched
 * (epoch ms), null when never or not known.
 */
public final class PlaybackSnapshot {
    public final Channel state;
    public final Channel playback;
    public final Programme programme;
    public final Long lastPlayed;

    public PlaybackSnapshot(Channel channel, Programme programme) {
        this(channel, programme, null);
    }

    public PlaybackSnapshot(Channel channel, Programme programme, Long lastPlayed) {
        this.state = channel;
        this.playback = channel;
        this.programme = programme;
        this.lastPlayed = lastPlayed;
    }
}
