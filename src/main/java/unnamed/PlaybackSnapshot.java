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
        this(channel, programme, lastPlayed, null);
    }

    /** The list row detail as it is, with when it was last watched. */
    public PlaybackSnapshot(ChannelDetail detail, Long lastPlayed) {
        this(detail.info, detail.current, lastPlayed, detail);
    }

    private PlaybackSnapshot(Channel channel, Programme programme, Long lastPlayed, ChannelDetail detail) {
        this.state = channel;
        this.playback = channel;
        this.programme = programme;
        this.lastPlayed = lastPlayed;
        this.detail = detail;
    }

    /** The list row it was read from, null when built from a channel and programme alone. */
    private final ChannelDetail detail;

    /**
     * The channel as the list rows and info cards take it: the row it was read from, else one made
     * of the channel and its programme (not a favourite, no quality or country).
     */
    public ChannelDetail detail() {
        if (detail != null) {
            return detail;
        }
        Program current = programme == null || programme instanceof Program ? (Program) programme
                : new Program(programme.channel, programme.start, programme.stop, programme.title, programme.subTitle,
                        programme.description, programme.categories, programme.icon);
        return new ChannelDetail(state, null, current, false, state.name, null, null);
    }
}
