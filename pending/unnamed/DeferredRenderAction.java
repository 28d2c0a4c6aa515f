package unnamed;
import kotlin.Unit;

/**
 * Deferred call to LayoutComposables.render with captured arguments; the flags constructor
 * argument is not stored.
 */
public final class DeferredRenderAction implements ComposeLambda2 {

    public final Combinable host;
    public final LayoutSpec layout;
    public final MetricsSpec metrics;
    public final LayoutConfig config;
    public final int width;
    public final int height;
    public final ThemeSpec theme;

    public DeferredRenderAction(Combinable combinable, LayoutSpec layout, MetricsSpec metrics, LayoutConfig config, int width, int height, ThemeSpec theme, int flags) {
        this.host = combinable;
        this.layout = layout;
        this.metrics = metrics;
        this.config = config;
        this.width = width;
        this.height = height;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Scope3 scope = (Scope3) composer;
        ((Integer) changed).getClass();
        // Fixed changed-flags are recomputed on every invocation, so this works as a recomposition
        // restart lambda.
        int updatedFlags = ChangedFlags.update(1573297);
        LayoutComposables.render(this.host, this.layout, this.metrics, this.config, this.width, this.height, this.theme, scope, updatedFlags);
        return Unit.INSTANCE;
    }

}
