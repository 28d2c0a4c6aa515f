package unnamed;

/** Where a context menu opens: its anchor position and bounds in the given coordinates, and what it shows. */
public interface AnchorPositioner {
    long positionIn(Config coordinates);

    Rect2 boundsIn(Config coordinates);

    ContentState buildContent();
}
