package unnamed;

/**
 * Marker type with no members of its own beyond PainterFactory.
 */
public interface ContentMarker extends PainterFactory {}
