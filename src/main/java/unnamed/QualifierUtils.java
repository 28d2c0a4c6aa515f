package unnamed;

/** Text styles as the rail's time labels make them. */
public final class QualifierUtils {
    private QualifierUtils() {
    }

    /** A text style of a font size only (see NodeFlags.withStyle). */
    public static TextStyle styleWithSize(long fontSize) {
        return NodeFlags.withStyle(fontSize);
    }
}
