package unnamed;

/** {@link AllChannels} under the DAO's name. */
public final class AllChannelsFilter {
    public static final AllChannels INSTANCE = AllChannels.INSTANCE;

    private AllChannelsFilter() {
    }
}
