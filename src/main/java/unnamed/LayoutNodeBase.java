package unnamed;

/** A measured child as the cross-axis alignment (ComposeHelpers2) reads it (see Placeable). */
public abstract class LayoutNodeBase extends Placeable {
}
