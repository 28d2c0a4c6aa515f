package unnamed;

/** A modifier element that the composer must materialise into plain elements before a node takes it. */
public interface CombinedElement extends ModifierElement {
}
