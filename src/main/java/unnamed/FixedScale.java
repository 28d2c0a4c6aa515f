/*
 * Scale provider that ignores both sizes and always returns the float bits of 1.0 packed into the
 * upper and lower 32 bits of a long; every FixedScale equals every other.
 */
package unnamed;

public final class FixedScale implements ScaleProvider {
    @Override
    public final long computeScaleFactor(long srcSize, long dstSize) {
        long packed = ((long) Float.floatToRawIntBits(1.0f) << 32) | (4294967295L & Float.floatToRawIntBits(1.0f));
        int i = SizeUtils.stable;
        return packed;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FixedScale) && Float.compare(1.0f, 1.0f) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
