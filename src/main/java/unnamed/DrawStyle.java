package unnamed;

/** How shapes and text outlines are drawn (filled or stroked). */
public interface DrawStyle {
}
