package unnamed;

/** Vector path defaults: the fill rule (0 non-zero, 1 even-odd). */
public final class PathDefaults {
    public static final int DEFAULT = 0;

    private PathDefaults() {
    }
}
