package unnamed;

/** The measured child a draggable node places at its offset. */
public abstract class PlaceableItem extends LayoutNode {
}
