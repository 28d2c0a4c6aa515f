/*
 * Holds fourteen values captured at construction and, when invoked with a composer and a flags
 * integer, passes thirteen of them to TextComposables.render together with the composer and a mask
 * derived from maxLines. The call always returns Unit, so the lambda is run only for its effect on
 * the composer.
 */
package unnamed;
import kotlin.Unit;

public final class ComposableLambda3 implements ComposeLambda2 {
    public final ValueSupplier modifier;
    public final Combinable textStyle;
    public final FloatSource textAlign;
    public final float lineHeight;
    public final boolean softWrap;
    public final TextOverflow overflow;
    public final long startSpacing;
    public final long endSpacing;
    public final long padding;
    public final ComposeLambda2 startIcon;
    public final ComposeLambda2 endIcon;
    public final TextColors colors;
    public final Shape shape;
    public final int maxLines;

    @Override // unnamed.ComposeLambda2
    public Object invoke(Object composer, Object changedFlags) {
        Scope3 scope3 = (Scope3) composer;
        ((Integer) changedFlags).getClass();
        // Sets the low bit of maxLines before deriving the mask, so 0 becomes 1 and 6 becomes 7.
        int changed = BitUtil.updateMask(maxLines | 1);
        TextComposables.render(
                this.modifier,
                this.textStyle,
                this.textAlign,
                this.lineHeight,
                this.softWrap,
                this.overflow,
                this.startSpacing,
                this.endSpacing,
                this.padding,
                this.startIcon,
                this.endIcon,
                this.colors,
                this.shape,
                scope3,
                changed
        );
        return Unit.INSTANCE;
    }

    /**
     * Stores every argument unchanged; nothing is checked for null here, so a null shows up only
     * when render uses it.
     */
    public ComposableLambda3(
            ValueSupplier modifier,
            Combinable textStyle,
            FloatSource textAlign,
            float lineHeight,
            boolean softWrap,
            TextOverflow overflow,
            long startSpacing,
            long endSpacing,
            long padding,
            ComposeLambda2 startIcon,
            ComposeLambda2 endIcon,
            TextColors colors,
            Shape shape,
            int maxLines) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.padding = padding;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.colors = colors;
        this.shape = shape;
        this.maxLines = maxLines;
    }
}
