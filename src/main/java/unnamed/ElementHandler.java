package unnamed;

/** Describes one element registered in an ElementRegistry. */
public interface ElementHandler {
}
