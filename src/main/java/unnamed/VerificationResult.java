package unnamed;

/** What a licence check came to; INVALID means the token must not be kept. */
public enum VerificationResult {
    INVALID
}
