package unnamed;

/**
 * kotlinx's flow markers: NULL_VALUE stands for a null value where null means "none" (a channel
 * element), NO_VALUE for a value not yet there.
 */
public final class Sentinels {
    public static final ClosedMarker NULL_VALUE = new ClosedMarker("NULL", (byte) 0);
    public static final ClosedMarker NO_VALUE = new ClosedMarker("NO_VALUE", (byte) 0);

    private Sentinels() {
    }
}
