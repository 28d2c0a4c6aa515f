package unnamed;

/** What a guide refresh stored: programmes imported and channels matched to a guide id. */
public final class EpgSyncResult {
    public final int programmes;
    public final int channels;

    public EpgSyncResult(int programmes, int channels) {
        this.programmes = programmes;
        this.channels = channels;
    }
}
