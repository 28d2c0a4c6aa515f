package unnamed;

/**
 * A channel as its options sheet and rails show it: the channel with its programme and flags
 * ([detail]), the name of the source it comes from, whether it is a favourite, its quality tag,
 * and its guide id (null when no guide was matched).
 */
public final class ChannelEntry {
    public final ChannelDetail detail;
    public final Channel channel;
    public final String sourceName;
    public final boolean favorite;
    public final String quality;
    public final String guide;

    public ChannelEntry(ChannelDetail detail, String sourceName) {
        this.detail = detail;
        this.channel = detail.channel;
        this.sourceName = sourceName;
        this.favorite = detail.isFavorite;
        this.quality = detail.quality;
        this.guide = detail.epgId;
    }
}
