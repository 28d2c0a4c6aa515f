package unnamed;

/** Where a selection handle points (Compose's OffsetProvider), as an OffsetSupplier gives it. */
public interface MenuState extends OffsetSupplier {
}
