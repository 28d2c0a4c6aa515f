package unnamed;

/** Places measured children, called once the parent's own position is known. */
public interface PlacementBlock {
    void place(PlacementScope scope);
}
