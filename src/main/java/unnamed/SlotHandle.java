package unnamed;

/** A ruler cache of a placeable (see MeasureCoordinator.store); closing it drops what it holds. */
public interface SlotHandle {
    void close();
}
