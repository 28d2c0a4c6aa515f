package unnamed;

/** A pointer's velocity trackers, one per axis. The kind byte is the compiled variant. */
public final class VelocityTrackerPair {
    public final AxisVelocityTracker xAxis = new AxisVelocityTracker();
    public final AxisVelocityTracker yAxis = new AxisVelocityTracker();
    public final byte kind;

    public VelocityTrackerPair(byte kind) {
        this.kind = kind;
    }
}
