package unnamed;

/** The velocity measured along one axis of a pointer's movement, in pixels per second. */
public final class AxisVelocityTracker {
    public float velocity;

    /** The measured velocity, held within plus or minus maximumVelocity. */
    public float maxVelocityFor(float maximumVelocity) {
        return Math.max(-maximumVelocity, Math.min(velocity, maximumVelocity));
    }
}
