package unnamed;

/**
 * What one connect step of a plan came to (OkHttp ConnectResult): success when there is neither a
 * plan to try next nor a failure.
 */
public final class ConnectResult {
    public final ConnectPlan plan;
    public final ConnectPlan nextPlan;
    public final Throwable throwable;

    public ConnectResult(ConnectPlan plan, ConnectPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    /** The compiled default-argument form: bit 4 of defaults leaves throwable out; there is no next plan. */
    public ConnectResult(ConnectPlan plan, Throwable throwable, int defaults) {
        this(plan, null, (defaults & 4) != 0 ? null : throwable);
    }
}
