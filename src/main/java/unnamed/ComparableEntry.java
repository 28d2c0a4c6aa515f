/*
 * Holds one key/value pair that sorts against other entries by key alone. It still compares equal
 * to any Map.Entry with an equal key and an equal value, and hashes as key hash XOR value hash.
 * Value writes go through the owning view's mutability check before anything changes.
 */
package unnamed;

import java.util.Map;

/**
 * Map entry ordered by its key.
 */
public final class ComparableEntry implements Map.Entry, Comparable {

    /**
     * Consulted on every setValue call, before the value is replaced.
     */
    public final ParentEntryOwner owner;

    /**
     * The key.
     */
    public final Comparable key;

    /**
     * The entry value.
     */
    public Object value;

    /**
     * Create an new {@link Map.Entry}.
     *
     * @param owner the view holding the entry
     * @param key   the key
     * @param value the value
     */
    public ComparableEntry(ParentEntryOwner owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int compareTo(Object o) {
        // Any argument that is not a ComparableEntry throws ClassCastException here. A null key
        // throws NullPointerException on the next line.
        ComparableEntry other = (ComparableEntry) o;
        return key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof Map.Entry) {
                Map.Entry that = (Map.Entry) o;
                Object key = that.getKey();
                var localKey = this.key;
                // Keys are checked first, so a key mismatch returns false without reading either
                // value.
                if (localKey == null ? key != null : !localKey.equals(key)) return false;
                var localValue = this.value;
                Object value = that.getValue();
                return localValue == null ? value == null : localValue.equals(value);
            }
            return false;
        } else return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        var localKey = this.key;
        var localValue = this.value;
        // XOR of the two hashes, with 0 for null, keeps equal entries hashing equally under the
        // equals rule above. For example, a null key and a null value give 0.
        return (localKey == null ? 0 : localKey.hashCode()) ^
                (localValue == null ? 0 : localValue.hashCode());
    }

    @Override
    public final Object setValue(Object value) {
        // Runs before the assignment, so if the check throws, the stored value and the returned
        // old value stay untouched.
        owner.checkMutable();
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
