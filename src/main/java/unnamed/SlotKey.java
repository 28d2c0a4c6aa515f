package unnamed;

/** The key of a ruler cache of a placeable (see MeasureCoordinator.store). */
public interface SlotKey {
}
