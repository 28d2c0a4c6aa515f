package unnamed;

import java.util.List;

/** {@link ChannelImportResult} under the name a {@link ConfigResolver} returns it. */
public class ResolveResult extends ChannelImportResult {
    public ResolveResult(int channelCount, List epgUrls, List issues, int skipped, AccountInfo account) {
        super(channelCount, epgUrls, issues, skipped, account);
    }
}
