package unnamed;

/** Reaching a layout node's owner (the host view of its tree). */
public final class OwnerAccess {
    private OwnerAccess() {
    }

    /** The owner of an attached layout node; a node that is not attached has none (IllegalStateException). */
    public static Object requireOwner(ModifierSpec node) {
        BaseComposeView owner = ((UiNode) node).owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
