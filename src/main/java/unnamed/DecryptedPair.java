package unnamed;

/** A synced entry's key and value as read from its decrypted envelope ("k" and "v"). */
public final class DecryptedPair {
    public final String key;
    public final String value;

    public DecryptedPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
