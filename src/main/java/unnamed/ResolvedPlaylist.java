package unnamed;

import java.util.List;

/** The import result of an M3U playlist ({@link ChannelImportResult}; it has no account). */
public final class ResolvedPlaylist extends ResolveResult {
    public ResolvedPlaylist(int channelCount, List epgUrls, List issues, int skipped, AccountInfo account) {
        super(channelCount, epgUrls, issues, skipped, account);
    }
}
