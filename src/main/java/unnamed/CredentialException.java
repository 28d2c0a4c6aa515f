package unnamed;

/** A credential bundle that is not a Google ID token credential (GoogleIdTokenParsingException). */
public final class CredentialException extends Exception {
    public CredentialException(Exception cause) {
        super(cause);
    }
}
