package unnamed;

/** Resolves a theme shape token (see CornerSize) to the shape drawn. */
public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static Shape resolveToken(CornerSize token, Scope3 composer) {
        return token.shape;
    }
}
