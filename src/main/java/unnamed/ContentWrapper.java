/*
 * Holds the arguments of one deferred RailComponents.imageCard call and replays them on invoke.
 * invoke takes the first argument as the Scope3 and checks that the second is a non-null Integer
 * without using its value. The changed mask is kept as a short and the flags as a byte, so the int
 * constructor arguments are narrowed.
 */
package unnamed;
import kotlin.Unit;

public final class ContentWrapper implements ComposeLambda2 {
    public final long duration;

    public final TextStyle3 owner;

    public final String title;

    public final String subtitle;

    public final ComposableContent2 content;

    public final ValueSupplier action;

    public final short changed;

    public final byte flags;

    public ContentWrapper(
            TextStyle3 layoutCacheKey,
            String str,
            String str2,
            long j,
            ComposableContent2 composeLambda2,
            ValueSupplier valueSupplier,
            int i,
            int i2) {
        this.owner = layoutCacheKey;
        this.title = str;
        this.subtitle = str2;
        this.duration = j;
        this.content = composeLambda2;
        this.action = valueSupplier;
        // Narrowing keeps only the low 16 bits; e.g. 0x10005 is stored as 5.
        this.changed = (short) i;
        this.flags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 1 set before updateChangedFlags, and flags is widened back to int for
        // the call.
        RailComponents.imageCard(
                this.owner,
                this.title,
                this.subtitle,
                this.duration,
                this.content,
                this.action,
                scope3,
                BitUtil.updateChangedFlags(this.changed | 1),
                this.flags);
        return Unit.INSTANCE;
    }
}
