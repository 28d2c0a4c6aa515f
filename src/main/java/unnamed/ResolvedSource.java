package unnamed;

import java.util.List;

/** The import result of an Xtream source ({@link ChannelImportResult} with the account). */
public final class ResolvedSource extends ResolveResult {
    public ResolvedSource(int channelCount, List epgUrls, List issues, int skipped, AccountInfo account) {
        super(channelCount, epgUrls, issues, skipped, account);
    }
}
