package unnamed;

/** Key pairs for pairing: each pairing request gets its own EC (P-256) pair. */
public final class KeyPairs {
    private KeyPairs() {
    }

    /** A new key pair; its public key goes to the backend, the private half stays here. */
    public static CryptoUtils.KeyHolder generate() {
        return CryptoUtils.newKeyHolder();
    }
}
