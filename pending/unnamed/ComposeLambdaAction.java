/*
 * Turns a stored id, timeout and flag set into a two-argument callback that shows a TimedIndicator
 * in the Scope3 passed first. The second argument must be a non-null Integer, though its value is
 * never read. Both kind branches take the same path.
 */
package unnamed;

public final class ComposeLambdaAction implements ValueBiFunction {
    public final byte kind;
    public final int id;
    public final long timeout;
    public final int flags;

    public ComposeLambdaAction(int id, long timeout, int flags, byte kind) {
        this.kind = kind;
        this.id = id;
        this.timeout = timeout;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Scope3 scope3Impl = (Scope3) arg1;
                ((Integer) arg2).getClass();
                // Bit 0 is forced on before the flags reach LoadingIndicator.changedFlags, so
                // flags 4 becomes 5 and flags 5 stays 5.
                TimedIndicator.show(this.id, this.timeout, scope3Impl, LoadingIndicator.changedFlags(this.flags | 1));
                return UnitResult.INSTANCE;
            default:
                Scope3 scope3Impl2 = (Scope3) arg1;
                ((Integer) arg2).getClass();
                TimedIndicator.show(this.id, this.timeout, scope3Impl2, LoadingIndicator.changedFlags(this.flags | 1));
                return UnitResult.INSTANCE;
        }
    }
}
