package unnamed;

/** The key that decrypts a source shared by pairing (its id is the ciphertext). */
public final class CipherSettings {
    public final byte[] key;

    public CipherSettings(byte[] key) {
        this.key = key;
    }
}
