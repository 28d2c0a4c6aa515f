package unnamed;

/** Play services' availability checker (GoogleApiAvailability); DEFAULT is its one instance. */
public final class ParcelLayouts {
    public static final ParcelLayouts DEFAULT = new ParcelLayouts();

    private ParcelLayouts() {
    }
}
