package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What {@link M3uPlaylistParser} read: channels emitted, guide URLs named by the header, issues,
 * errors, and whether the entry limit stopped the read.
 */
public final class PlaylistResult extends ParseResult {
    public final boolean limitReached;

    public PlaylistResult(int channelCount, List epgUrls, ArrayList issues, int errorCount, boolean limitReached) {
        super(channelCount, epgUrls, issues, errorCount, 0, 0, 0);
        this.limitReached = limitReached;
    }
}
