package unnamed;

/**
 * The layout node as the applier sees it. deactivated marks a node taken out of use while it
 * waits to be reused; the applier must not be called on it.
 */
public abstract class UiLayoutNode extends ModifierSpec implements ApplierNode {
    public boolean deactivated;
}
