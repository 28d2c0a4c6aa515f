/*
 * Holds every argument of one AppTheme.ThemedCard call so it can run later as a two-argument
 * composable lambda. invoke receives the composer scope and an Integer, derives a changed mask
 * from the stored one, and forwards the stored card arguments unchanged.
 */
package unnamed;
import kotlin.Unit;

public final class BoundInvoker implements ComposeLambda2 {
    public final CornerShape shape;
    public final byte defaultFlags;
    public final int changedFlags;
    public final ValueSupplier border;
    public final ValueSupplier background;
    public final long containerColor;
    public final long contentColor;
    public final ComposableContent options;
    public final ValueSupplier content;
    public final Combinable modifier;

    public BoundInvoker(ValueSupplier background, Combinable modifier, ValueSupplier border, CornerShape shape, long j, long j2, ValueSupplier content, ComposableContent options, int i, int i2) {
        this.background = background;
        this.modifier = modifier;
        this.border = border;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.content = content;
        this.options = options;
        this.changedFlags = i;
        // Only the low 8 bits of i2 survive the narrowing to byte.
        this.defaultFlags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into a copy before BitUtil.changedFlags, so the stored field never changes
        // and each call starts from it; the Integer argument above is only null-checked.
        int changed = BitUtil.changedFlags(this.changedFlags | 1);
        Combinable combinable = this.modifier;
        CornerShape cardShape = this.shape;
        ComposableContent cardStyle = this.options;
        AppTheme.ThemedCard((Action) this.background, (Modifier) combinable, (Action) this.border, cardShape, this.containerColor, this.contentColor, (Action) this.content, cardStyle, scope, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
