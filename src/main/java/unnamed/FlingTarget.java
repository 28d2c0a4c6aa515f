package unnamed;

/**
 * What a fling on the touch surface moves: focus along axis 1 (horizontal flings) or 2 (vertical
 * flings) in host, unless locked.
 */
public final class FlingTarget {
    public final Object host;
    public final int axis;
    public boolean locked;

    public FlingTarget(Object host, int axis) {
        this.host = host;
        this.axis = axis;
    }
}
