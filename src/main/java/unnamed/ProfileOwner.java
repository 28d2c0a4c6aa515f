package unnamed;

/**
 * The owner of a context menu's toolbar: where its layout coordinates come from, and the read
 * groups of its content and of its position, observed by its registry.
 */
public final class ProfileOwner {
    public final ValueSupplier coordinatesSource;
    public final GroupState dataGroup;
    public final GroupState positionerGroup;
    public final ReadRegistry registry = new ReadRegistry();

    public ProfileOwner(ValueSupplier coordinatesSource, Runnable onDataChanged, Runnable onPositionChanged) {
        this.coordinatesSource = coordinatesSource;
        this.dataGroup = new GroupState(onDataChanged);
        this.positionerGroup = new GroupState(onPositionChanged);
    }
}
