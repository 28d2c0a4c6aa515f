package unnamed;

import java.util.Objects;

/** A synced value as last sent or received: its key and the hash of its content. */
public final class StoredEntry {
    public final EntryKey key;
    public final String hash;

    public StoredEntry(EntryKey key, String hash) {
        this.key = key;
        this.hash = hash;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StoredEntry && key.equals(((StoredEntry) other).key)
                && Objects.equals(hash, ((StoredEntry) other).hash);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + Objects.hashCode(hash);
    }
}
