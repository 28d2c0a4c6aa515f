package unnamed;

import java.util.ArrayList;

/** One page of a synced list: its entries, the revision to resume from, and whether more follow. */
public final class ChannelPage {
    public final ArrayList items;
    public final long nextCursor;
    public final boolean hasMore;

    public ChannelPage(ArrayList items, long nextCursor, boolean hasMore) {
        this.items = items;
        this.nextCursor = nextCursor;
        this.hasMore = hasMore;
    }
}
