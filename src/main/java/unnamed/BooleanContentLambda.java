/*
 * Draws ContentBuilder.Content from a stored timestamp, action and flag each time the two-argument
 * callback is invoked with a composition scope.
 */
package unnamed;
import kotlin.Unit;

public final class BooleanContentLambda implements ComposeLambda2 {
    public final long timestampMillis;
    public final ValueSupplier onAction;
    public final boolean flag;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public BooleanContentLambda(long j, ValueSupplier valueSupplier, boolean z, int i) {
        this.timestampMillis = j;
        this.onAction = valueSupplier;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first invoke argument is used; the second is ignored.
        Scope3 scope3 = (Scope3) obj;
        int c0 = BitUtil.normalizeFlags(1);
        ContentBuilder.Content(this.timestampMillis, this.onAction, this.flag, scope3, c0);
        return Unit.INSTANCE;
    }
}
