/*
 * Captures the arguments of a CollectionFactory.compose call so that it can be run again later as
 * a two-argument lambda taking a scope and an Integer.
 */
package unnamed;
import kotlin.Unit;

public final class ParamsInvoker implements ComposeLambda2 {
    public final Profile ctx;
    public final boolean selected;
    public final boolean enabled;
    public final Combinable modifier;
    public final boolean focused;
    public final String label;
    public final ValueSupplier onClick;
    public final short changed;
    private final int changedBits;
    public final byte defaultFlags;

    public ParamsInvoker(Profile ctx, boolean selected, boolean enabled, Combinable modifier, boolean focused, String label, ValueSupplier onClick, int changed, int defaultFlags) {
        this.ctx = ctx;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.focused = focused;
        this.label = label;
        this.onClick = onClick;
        this.changed = (short) changed;
        // The full int is kept beside the short copy because changed may not fit in a short, and
        // invoke reads only this copy.
        this.changedBits = changed;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        // The Integer second argument is unboxed and then ignored; only the captured bits feed
        // compose.
        Scope3 value = (Scope3) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in before BitUtil.changedFlags; for example, a changed value of 6 is
        // passed on as 7.
        i = BitUtil.changedFlags(this.changedBits | 1);
        CollectionFactory.compose(this.ctx, this.selected, this.enabled, this.modifier, this.focused, this.label, this.onClick, value, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
