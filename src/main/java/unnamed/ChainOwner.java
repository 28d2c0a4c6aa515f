package unnamed;

/** Something that belongs to a layout node's chain of modifier nodes. */
public interface ChainOwner {
    NodeChain chain();
}
