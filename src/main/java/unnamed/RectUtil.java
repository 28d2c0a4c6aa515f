package unnamed;

/** Builds rectangles from packed offsets and sizes (x or width in the high 32 bits as float bits, y or height in the low). */
public final class RectUtil {
    private RectUtil() {
    }

    public static BoundsRect fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new BoundsRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size));
    }
}
