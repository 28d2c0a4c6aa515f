package unnamed;

/**
 * A programme with the channel that shows it, as the programme lists hold it. {@code snapshot} is
 * the channel with that programme as the reminder and player actions take it; {@code item} and
 * {@code group} are the list key's names for the channel and the programme.
 */
public class PairKey {
    public final ChannelDetail channel;
    public final Programme programme;
    public final PlaybackSnapshot snapshot;
    public final ChannelDetail item;
    public final Programme group;

    public PairKey(ChannelDetail channel, Programme programme) {
        this.channel = channel;
        this.programme = programme;
        this.snapshot = new PlaybackSnapshot(channel.info, programme);
        this.item = channel;
        this.group = programme;
    }
}
