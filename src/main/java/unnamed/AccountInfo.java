package unnamed;

import java.util.Objects;

/**
 * An IPTV provider account as its source reports it (Xtream user_info, Stalker profile): status
 * text, expiry in epoch ms, and the allowed and active connections; each may be unknown (null).
 */
public final class AccountInfo implements Account {
    public final String status;
    public final Long expiresAt;
    public final Integer maxConnections;
    public final Integer activeConnections;

    public AccountInfo(String status, Long expiresAt, Integer maxConnections, Integer activeConnections) {
        this.status = status;
        this.expiresAt = expiresAt;
        this.maxConnections = maxConnections;
        this.activeConnections = activeConnections;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccountInfo)) {
            return false;
        }
        AccountInfo that = (AccountInfo) other;
        return Objects.equals(status, that.status) && Objects.equals(expiresAt, that.expiresAt)
                && Objects.equals(maxConnections, that.maxConnections)
                && Objects.equals(activeConnections, that.activeConnections);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, expiresAt, maxConnections, activeConnections);
    }
}
