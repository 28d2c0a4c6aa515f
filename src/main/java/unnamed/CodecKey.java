/*
 * Immutable composite key over two strings and two integers, for hash-based lookup. Equality
 * compares all four fields, treating two null strings as equal, and hashCode mixes the same four
 * values.
 */
package unnamed;

import java.util.Objects;

public final class CodecKey {
    public final String first;
    public final String second;
    public final int major;
    public final int minor;

    /**
     * The integers come first among the arguments, which is the reverse of the field order.
     */
    public CodecKey(int major, int minor, String first, String second) {
        this.first = first;
        this.second = second;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CodecKey)) return false;
        CodecKey that = (CodecKey) o;
        return major == that.major && minor == that.minor &&
                Objects.equals(first, that.first) &&
                Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, major, minor);
    }
}
