package unnamed;

/** A channel found by a search with the programme it shows. */
public final class ProgrammeMatch extends ProgramItem {
    public ProgrammeMatch(ChannelDetail channel, Programme programme) {
        super(channel, programme);
    }
}
