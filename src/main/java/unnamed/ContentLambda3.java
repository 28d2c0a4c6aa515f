/*
 * Captures every argument of a FilledIconButtons.filledIconButton call and replays it as a
 * two-argument compose lambda. invoke casts its first argument to Scope3, checks that the second
 * is an Integer, and passes the stored fields plus the scope to filledIconButton, returning Unit.
 */
package unnamed;
import kotlin.Unit;

public final class ContentLambda3 implements ComposeLambda2 {
    public final ValueSupplier state;

    public final Combinable style;

    public final boolean enabled;

    public final Brush2 visualTransformation;

    public final OptionSet options;

    public final InteractionSource interactionSource;

    public final FloatCallbackFunction shape;

    public final int flags;

    public final short mask;

    public ContentLambda3(ValueSupplier mutableIntState, Combinable textStyle, boolean enabled, Brush2 visualTransformation, OptionSet options, InteractionSource mutableInteractionSource, FloatCallbackFunction roundedCornerShape, int flags, int mask) {
        this.state = mutableIntState;
        this.style = textStyle;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.options = options;
        this.interactionSource = mutableInteractionSource;
        this.shape = roundedCornerShape;
        this.flags = flags;
        // The mask is narrowed to a short, so only its low 16 bits are kept and passed on.
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before BitUtil.updateFlags derives the changed
        // argument. For example, flags 6 become 7 first.
        int changed = BitUtil.updateFlags(this.flags | 1);
        FilledIconButtons.filledIconButton(this.state, this.style, this.enabled, this.visualTransformation, this.options, this.interactionSource, this.shape, scope, changed, this.mask);
        return Unit.INSTANCE;
    }
}
