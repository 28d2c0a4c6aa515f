package unnamed;

import java.security.GeneralSecurityException;

/**
 * The two keys made from the 32-byte sources key: the AES key that seals synced values and the
 * HMAC key that names them, each HMAC-SHA256 of the sources key over its own label.
 */
public final class KeyMaterial {
    public static final byte[] EMPTY = new byte[0];

    public final byte[] aesKey;
    public final byte[] hmacKey;

    public KeyMaterial(byte[] sourcesKey) {
        try {
            this.aesKey = CryptoUtils.hmac(sourcesKey, CryptoUtils.utf8("oryva-sync-aes"));
            this.hmacKey = CryptoUtils.hmac(sourcesKey, CryptoUtils.utf8("oryva-sync-hmac"));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
