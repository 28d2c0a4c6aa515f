/*
 * Holds the arguments of one FlowRow call and replays them into Diagnostics.flowRow each time the
 * composition runtime invokes it with a composer.
 */
package unnamed;
import kotlin.Unit;

/**
 * Deferred call to Diagnostics.flowRow (FlowRow) with captured arguments; the flags constructor
 * argument is not stored.
 */
public final class DeferredRenderAction implements ComposeLambda2 {

    public final Combinable host;
    public final Arrangement layout;
    public final Arrangement metrics;
    public final Object config;
    public final int width;
    public final int height;
    public final Object theme;

    public DeferredRenderAction(Combinable combinable, Arrangement layout, Arrangement metrics, Object config, int width, int height, Object theme, int flags) {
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
        // The first argument is the composer passed through to flowRow; the second is an Integer
        // change mask that is only null-checked.
        Scope3 scope = (Scope3) composer;
        ((Integer) changed).getClass();
        // The flags handed to flowRow come from a fixed constant run through ChangedFlags.update,
        // not from the incoming mask.
        int updatedFlags = ChangedFlags.update(1573297);
        Diagnostics.flowRow(this.host, this.layout, this.metrics, this.config, this.width, this.height, this.theme, scope, updatedFlags);
        return Unit.INSTANCE;
    }

}
