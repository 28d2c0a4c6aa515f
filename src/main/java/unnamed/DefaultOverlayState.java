package unnamed;

/** The pointer icon service of a host: the icon the hovered node last asked for (null: default). */
public final class DefaultOverlayState implements OverlayState {
    public OverlayTarget target;
}
