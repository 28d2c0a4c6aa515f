package unnamed;

/** The shape of a surface. */
public final class SurfaceShape {
}
