package unnamed;

/** Where a selection handle points (Compose's OffsetProvider): the packed position, x float bits high, y low. */
public interface MenuState {
    long provide();
}
