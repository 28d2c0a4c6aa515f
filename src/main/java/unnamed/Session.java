package unnamed;

/**
 * A signed-in session of the app's backend: access token, its expiry (epoch ms), refresh token and
 * device id. {@code token}, {@code expiresAt} and {@code tokenType} are the same values under the
 * names the device repository reads.
 */
public final class Session {
    public final String accessToken;
    public final long accessExpiresAt;
    public final String refreshToken;
    public final String deviceId;

    public final String token;
    public final long expiresAt;
    public final String tokenType;

    public Session(String accessToken, long accessExpiresAt, String refreshToken, String deviceId) {
        this.accessToken = accessToken;
        this.accessExpiresAt = accessExpiresAt;
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
        this.token = accessToken;
        this.expiresAt = accessExpiresAt;
        this.tokenType = deviceId;
    }

    /** No session yet: no tokens, no device (the view model's holder before sign-in). */
    public Session() {
        this(null, 0L, null, null);
    }

    /** The session from its stored form: four lines, token, expiry, refresh token, device id; else null. */
    public static Session parse(String stored) {
        if (stored == null) {
            return null;
        }
        String[] lines = stored.split("\n", -1);
        if (lines.length != 4) {
            return null;
        }
        try {
            return new Session(lines[0], Long.parseLong(lines[1]), lines[2], lines[3]);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
