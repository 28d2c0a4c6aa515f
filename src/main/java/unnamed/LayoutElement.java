package unnamed;

/** A part of a modifier chain that takes part in layout. */
public interface LayoutElement {
}
