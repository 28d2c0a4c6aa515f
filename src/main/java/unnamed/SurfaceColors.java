package unnamed;

/** The colours of a surface. */
public final class SurfaceColors {
}
