package unnamed;

/** What a hovering pointer shows over a node (Compose's PointerIcon). */
public interface OverlayTarget {
}
