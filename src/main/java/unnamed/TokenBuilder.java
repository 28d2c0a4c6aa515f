/*
 * Mutable builder for an InstallationEntry; bit 0 of setFlags marks expiresInSecs as set and bit 1
 * tokenCreationEpochInSecs, while the string fields may stay null.
 */
package unnamed;

public final class TokenBuilder {
    public String token;
    public int registrationStatus;
    public String fid;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String authVersion;
    public byte setFlags;

    public final InstallationEntry build() {
        // Builds only with both bits set and a non-zero registrationStatus.
        if (setFlags == 3 && registrationStatus != 0) {
            return new InstallationEntry(token, registrationStatus, fid, refreshToken, expiresInSecs, tokenCreationEpochInSecs, authVersion);
        }
        StringBuilder missing = new StringBuilder();
        if (registrationStatus == 0) {
            missing.append(" registrationStatus");
        }
        if ((setFlags & 1) == 0) {
            missing.append(" expiresInSecs");
        }
        if ((setFlags & 2) == 0) {
            missing.append(" tokenCreationEpochInSecs");
        }
        // Each missing name was appended with a leading space; null returns if reportMissing
        // returns.
        ValidationHelpers.reportMissing(missing, "Missing required properties:");
        return null;
    }
}
