package unnamed;

/** A measured child's size in pixels; LayoutNode (the placeable) is one. */
public abstract class MeasuredContent extends Placeable {
}
