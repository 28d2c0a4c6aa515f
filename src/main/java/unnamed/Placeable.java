package unnamed;

/** A measured child as the layouts read it (another name of MeasuredLayout): its width and height; LayoutNode is one. */
public abstract class Placeable extends MeasuredLayout {
}
