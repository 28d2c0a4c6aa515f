package unnamed;

import java.util.List;

/**
 * The three rails LazyListItemsBuilder lists from the home content: primary the titles to resume,
 * secondary the channels, tertiary the recently watched channels.
 */
public abstract class ChannelGroups {
    public final List primary;
    public final List secondary;
    public final List tertiary;

    protected ChannelGroups(List primary, List secondary, List tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
