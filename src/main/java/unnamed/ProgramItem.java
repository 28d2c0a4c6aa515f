package unnamed;

/** A guide programme with the channel it is on, as the schedule and rail rows show it. */
public class ProgramItem {
    public final ChannelDetail channel;
    /** The channel under the name the rails read. */
    public final ChannelDetail channelRef;
    public final Programme programme;

    public ProgramItem(ChannelDetail channel, Programme programme) {
        this.channel = channel;
        this.channelRef = channel;
        this.programme = programme;
    }
}
