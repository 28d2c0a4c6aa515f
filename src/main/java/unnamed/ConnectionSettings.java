package unnamed;

/** A connected client's settings from Play services: its call reporting rules (none without it). */
public final class ConnectionSettings {
    public final RetryInfo retryInfo;

    public ConnectionSettings(RetryInfo retryInfo) {
        this.retryInfo = retryInfo;
    }
}
