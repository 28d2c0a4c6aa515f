/*
 * Two-argument callback that casts its first argument to a Scope3, ignores the second, and passes
 * the stored position with flags from BitUtil.changedFlags(1) to FocusUtils.render.
 */
package unnamed;

public final class SeekAction implements ComposeLambda2 {
    public final long positionUs;

    public SeekAction(int mask, long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public final Object invoke(Object scope, Object changedArg) {
        Scope3 scope3 = (Scope3) scope;
        ((Integer) changedArg).intValue();
        int changed = BitUtil.changedFlags(1);
        FocusUtils.render(this.positionUs, scope3, changed);
        return UnitValue.INSTANCE;
    }
}
