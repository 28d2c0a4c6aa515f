package unnamed;

/** A composition local as the search and settings screens name its type (CompositionLocal is one). */
public interface ColorPalette {
}
