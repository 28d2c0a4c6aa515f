package unnamed;

/** The node an element base makes when its element does not make its own: it only holds delegates. */
public final class DefaultModel extends ModelNode {
}
