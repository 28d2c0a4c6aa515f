package unnamed;

/** The shared empty group array a new LongMap starts from. */
public final class MapDefaults {
    public static final long[] emptyGroup = new long[0];

    private MapDefaults() {
    }
}
