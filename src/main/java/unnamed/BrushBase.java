package unnamed;

/** Any brush (solid colour or shader), as the text style blend types it (see Brush). */
public interface BrushBase extends BrushSpec {
}
