package unnamed;

/** A node the composer's applier inserts, moves and removes. */
public interface ApplierNode {
}
