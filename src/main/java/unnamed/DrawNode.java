package unnamed;

/** A node that tells whether its pass is the active (lookahead) one. */
public interface DrawNode {
    boolean isActive();
}
