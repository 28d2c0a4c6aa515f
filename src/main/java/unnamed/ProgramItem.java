package unnamed;

/**
 * A guide programme with the channel it is on, as the schedule and rail rows show it; it is the
 * lists' PairKey (channel, programme and the snapshot the reminder and player actions take).
 */
public class ProgramItem extends PairKey {
    /** The channel under the name the rails read. */
    public final ChannelDetail channelRef;

    public ProgramItem(ChannelDetail channel, Programme programme) {
        super(channel, programme);
        this.channelRef = channel;
    }
}
