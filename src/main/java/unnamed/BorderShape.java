package unnamed;

/**
 * A TV surface border as ClickableSurfaceBorder holds it: the supertype of the TV Border (stroke,
 * inset and shape), which compares and hashes by value.
 */
public abstract class BorderShape {
}
