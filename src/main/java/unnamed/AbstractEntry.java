/*
 * Gives Map.Entry subclasses the contract's equals, hashCode and "key=value" text, all worked out
 * from getKey and getValue alone, so a subclass only supplies those and setValue.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** Map.Entry base with the contract's equals, hashCode and "key=value" text. */
public abstract class AbstractEntry implements Map.Entry {
    /**
     * The int argument is ignored.
     */
    public AbstractEntry(int unused) {
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        // A null key or value hashes as 0; Integer key 1 with value 1 gives 1 ^ 1 = 0.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
