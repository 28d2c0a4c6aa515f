package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A selection handle's popup body: the gesture timings provided to it, and the handle drawn
 * (ComposeHelpers2.handleCanvas) at size when size is given (packed dp, width high), at its
 * own 25 dp otherwise; it shows while the handle's position is known.
 */
public final class FlipBody implements PainterFactory, Function2 {
    /** The packed "unspecified" size. */
    static final long UNSPECIFIED = 9205357640488583168L;

    public final ViewConfig viewConfig;
    public final long size;
    public final boolean isLeft;
    public final Combinable modifier;
    public final MenuState state;

    public FlipBody(ViewConfig viewConfig, long size, boolean isLeft, Combinable modifier, MenuState state) {
        this.viewConfig = viewConfig;
        this.size = size;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ValueSupplier isVisible = () -> state.getOffset() != UNSPECIFIED;
        Function2 body = (inner, innerFlags) -> {
            Scope3 scope = (Scope3) inner;
            Combinable target = modifier;
            if (size != UNSPECIFIED) {
                target = Modifiers.size((Modifier) modifier, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
            }
            ComposeHelpers2.handleCanvas(target, isVisible, isLeft, scope, 0);
            return Unit.INSTANCE;
        };
        LocalProviders.provide(LocalKeys.viewConfig.provides(viewConfig), body, composer, 56);
        return Unit.INSTANCE;
    }
}
