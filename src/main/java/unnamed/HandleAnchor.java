package unnamed;

/** The side of its position a selection handle's tip points to. */
public enum HandleAnchor {
    Left,
    Right
}
