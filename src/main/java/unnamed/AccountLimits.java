package unnamed;

/** What an account's plan allows: devices signed in, IPTV sources and favourites. */
public final class AccountLimits {
    public final int maxDevices;
    public final int maxSources;
    public final int maxFavorites;

    public AccountLimits(int maxDevices, int maxSources, int maxFavorites) {
        this.maxDevices = maxDevices;
        this.maxSources = maxSources;
        this.maxFavorites = maxFavorites;
    }
}
