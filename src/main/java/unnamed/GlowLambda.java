package unnamed;

import kotlin.Unit;

/** Draws the brand's "O" mark whole (see BrandRing): the ring in color and the dot in background. */
public final class GlowLambda implements ComposeFunction {
    public final long color;
    public final long background;

    public GlowLambda(long color, long background) {
        this.color = color;
        this.background = background;
    }

    @Override
    public Object invoke(Object scope) {
        BrandRing.draw((ContentDrawScope) scope, 1f, 1f, color, background);
        return Unit.INSTANCE;
    }
}
