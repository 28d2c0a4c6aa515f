package unnamed;

/** A pointer icon a hover node shows while the pointer is over it (see OverlayTarget). */
public interface NavigationTarget extends OverlayTarget {
}
