package unnamed;

/** A channel found by a search with the programme it shows. */
public final class ProgrammeMatch {
    public final ChannelDetail channel;
    public final Programme programme;

    public ProgrammeMatch(ChannelDetail channel, Programme programme) {
        this.channel = channel;
        this.programme = programme;
    }
}
