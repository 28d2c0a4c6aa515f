package unnamed;

/** kotlin's mapCapacity under the name some callers use (see MapFactory). */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int forSize(int expectedSize) {
        return MapFactory.mapCapacity(expectedSize);
    }
}
