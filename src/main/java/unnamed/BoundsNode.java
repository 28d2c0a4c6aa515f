package unnamed;

/** A node that reads the bounds provided under LocalKeys.boundsKey: rawBounds as provided, bounds as a float rect. */
public class BoundsNode extends NodeBase {
    public RawBounds rawBounds;
    public Bounds bounds;
}
