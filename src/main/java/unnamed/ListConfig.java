package unnamed;

/** A lazy list's layout setting read while its items' sizes are summed: the axis it lays items along. */
public final class ListConfig {
    public final ScrollOrientation orientation;

    public ListConfig(ScrollOrientation orientation) {
        this.orientation = orientation;
    }
}
