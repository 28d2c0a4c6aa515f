package unnamed;

/** A channel found by a search with the programme it shows. */
public final class ProgrammeMatch extends PairKey {
    public ProgrammeMatch(ChannelDetail channel, Programme programme) {
        super(channel, programme);
    }
}
