package unnamed;

/** A programme with its channel as the rails name it (see ProgramItem). */
public final class ProgrammeItem extends ProgramItem {
    public ProgrammeItem(ChannelDetail channel, Programme programme) {
        super(channel, programme);
    }
}
