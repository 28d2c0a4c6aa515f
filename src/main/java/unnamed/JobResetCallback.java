package unnamed;

/**
 * The ancestor walk of BaseNavigationScreen.flushPendingUpdate (kind 2, the only kind): keeps the
 * nearest ancestor screen with a pending exit in refs.value, which then takes the target back.
 * The walk always goes on.
 */
public final class JobResetCallback implements ComposeFunction {
    public final JobRefs refs;
    public final byte kind;

    public JobResetCallback(JobRefs refs, byte kind) {
        this.refs = refs;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        BaseNavigationScreen screen = (BaseNavigationScreen) node;
        if (refs.value == null && screen.pendingExit) {
            refs.value = screen;
        }
        return Boolean.TRUE;
    }
}
