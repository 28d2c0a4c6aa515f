package unnamed;

/** Places measured children, called once the parent's own position is known. */
public interface Placement {
    void place(PlacementScope scope);
}
