package unnamed;

/** A holder a node traversal reports into (the slot a search writes the node it found to). */
public interface OwnerScope {
}
