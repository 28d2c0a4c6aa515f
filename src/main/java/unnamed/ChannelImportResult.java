package unnamed;

import java.util.List;

/**
 * What importing a source's channels gives back: the number of channels read, the guide (XMLTV)
 * URLs the source names, the issues met on the way, the number of entries skipped, and the
 * account the source reports (Xtream), or null.
 */
public class ChannelImportResult {
    public final int channelCount;
    public final List epgUrls;
    public final List issues;
    public final int skipped;
    public final AccountInfo account;

    public ChannelImportResult(int channelCount, List epgUrls, List issues, int skipped, AccountInfo account) {
        this.channelCount = channelCount;
        this.epgUrls = epgUrls;
        this.issues = issues;
        this.skipped = skipped;
        this.account = account;
    }
}
