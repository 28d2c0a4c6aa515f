/*
 * Holds one stored installation record as seven public final fields, set once by the constructor
 * and never changed afterwards.
 */
package unnamed;

/** A Firebase installation as stored: token, registration status, ids and token times. */
public final class InstallationEntry {
    public final String token;
    public final int registrationStatus;
    public final String fid;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String authVersion;

    /**
     * Stores each argument exactly as given, with no checks, so null strings, zero or negative
     * times and any status value pass through unchanged; nothing here combines expiresInSecs with
     * tokenCreationEpochInSecs.
     */
    public InstallationEntry(String token, int registrationStatus, String fid, String refreshToken,
            long expiresInSecs, long tokenCreationEpochInSecs, String authVersion) {
        this.token = token;
        this.registrationStatus = registrationStatus;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.authVersion = authVersion;
    }
}
