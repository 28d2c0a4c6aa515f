/*
 * Packs the arguments of one of two composable calls into a single replayable lambda. Each
 * constructor fixes kind. The Profile overload sets 0, and invoke then calls
 * ComposeHelpers.channelSection. The two-string overload sets 1, and invoke then calls
 * MatrixOps.titledContent. Shared Object and LambdaFunction fields are cast back to the types the
 * chosen constructor stored.
 */
package unnamed;
import kotlin.Unit;

public final class SwitchableContent implements ComposeLambda2 {
    /**
     * 0 or 1, set only by which constructor ran; invoke treats any value other than 0 as 1.
     */
    public final byte kind;
    public final Object arg0;

    public final boolean flag;

    public final Object arg1;

    public final LambdaFunction arg2;

    /**
     * Kept as a short, and flags as a byte, so the int arguments are narrowed and come back
     * unchanged only if they fit those types.
     */
    public final short changed;

    public final byte flags;

    public SwitchableContent(Profile channelList, boolean flag, ValueSupplier valueSupplier, FloatCallbackFunction floatCallbackFunction, int i, int i2) {
        this.kind = 0;
        this.arg0 = channelList;
        this.flag = flag;
        this.arg1 = valueSupplier;
        this.arg2 = floatCallbackFunction;
        this.changed = (short) i;
        this.flags = (byte) i2;
    }

    public SwitchableContent(String str, String str2, boolean flag, ComposeLambda2 composeLambda2, int i, int i2) {
        this.kind = 1;
        this.arg0 = str;
        this.arg1 = str2;
        this.flag = flag;
        this.arg2 = composeLambda2;
        this.changed = (short) i;
        this.flags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        LambdaFunction composeLambda2 = this.arg2;
        Object obj3 = this.arg1;
        Object obj4 = this.arg0;
        switch (kind) {
            case 0:
                Profile channelList = (Profile) obj4;
                ValueSupplier valueSupplier = (ValueSupplier) obj3;
                FloatCallbackFunction floatCallbackFunction = (FloatCallbackFunction) composeLambda2;
                Scope3 scope3 = (Scope3) obj;
                ((Integer) obj2).getClass();
                // Both branches set bit 1 of the stored changed mask before updateChangedFlags,
                // take the first argument as the scope, check that the second is a non-null
                // Integer and pass flags widened to int.
                ComposeHelpers.channelSection(channelList, this.flag, valueSupplier, floatCallbackFunction, scope3, BitUtil.updateChangedFlags(i | 1), this.flags);
                break;
            default:
                String str = (String) obj4;
                String str2 = (String) obj3;
                ComposeLambda2 composeLambda22 = (ComposeLambda2) composeLambda2;
                Scope3 scope32 = (Scope3) obj;
                ((Integer) obj2).getClass();
                MatrixOps.titledContent(str, str2, this.flag, composeLambda22, scope32, BitUtil.updateChangedFlags(i | 1), this.flags);
                break;
        }
        return unit;
    }
}
