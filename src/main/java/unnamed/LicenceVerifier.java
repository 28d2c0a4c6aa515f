package unnamed;

/**
 * Checks a licence token against the device's licence key before it is stored for offline use.
 * A token counts only once its signature verifies; the signature scheme is one this build
 * cannot run (see OfflineLicence.parse), so every token is refused.
 */
public final class LicenceVerifier {
    private LicenceVerifier() {
    }

    public static VerificationResult verify(String token, String licenceKey) {
        return VerificationResult.INVALID;
    }
}
