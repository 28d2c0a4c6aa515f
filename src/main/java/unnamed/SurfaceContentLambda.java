/*
 * Stores chip settings and draws AppTheme.ToggleChip with them into the scope passed to invoke,
 * ignoring the second argument.
 */
package unnamed;
import kotlin.Unit;

public final class SurfaceContentLambda implements ComposeLambda2 {
    public final byte count;
    public final boolean enabled;
    public final Combinable shape;
    public final short size;
    public final ValueSupplier onDismiss;
    public final String tag;
    public final ValueSupplier onSelect;

    public SurfaceContentLambda(int i2, int i3, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, Combinable combinable, String str, boolean z) {
        this.tag = str;
        this.enabled = z;
        this.shape = combinable;
        this.onSelect = valueSupplier;
        this.onDismiss = valueSupplier2;
        // Narrowing keeps the low 16 bits of i2 and the low 8 bits of i3, so an i2 of 40000 is
        // stored as -25536.
        this.size = (short) i2;
        this.count = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        // The lowest bit of size is forced on before normalizeFlags. onSelect and onDismiss must
        // also be Action instances, and shape a Modifier, for the casts to succeed.
        AppTheme.ToggleChip(BitUtil.normalizeFlags(this.size | 1), this.count, (Action) this.onSelect, (Action) this.onDismiss, scope3, (Modifier) this.shape, this.tag, this.enabled);
        return Unit.INSTANCE;
    }
}
