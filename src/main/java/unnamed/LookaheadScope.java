package unnamed;

/** The axis a list, pager or draggable moves along (Compose's Orientation). */
public enum LookaheadScope {
    Vertical, Horizontal
}
