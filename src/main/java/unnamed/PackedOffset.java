package unnamed;

/** An offset with x and y float bits packed in a long (x high); 0x7FC000007FC00000 is the unspecified offset. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /** Whether x or y is infinite. */
    public static boolean isInfinite(long packed) {
        float x = Float.intBitsToFloat((int) (packed >>> 32));
        float y = Float.intBitsToFloat((int) packed);
        return Float.isInfinite(x) || Float.isInfinite(y);
    }
}
