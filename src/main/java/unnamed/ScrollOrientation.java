package unnamed;

/** The axis a list, pager or scrollable moves along (Compose's Orientation). */
public enum ScrollOrientation {
    Vertical,
    Horizontal
}
