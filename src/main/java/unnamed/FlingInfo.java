/*
 * Immutable value holding a fling's starting velocity, travelled distance and duration, with
 * equality, hashing and text form over all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float distance;
    public final long duration;
    public final float initialVelocity;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) other;
        // Float.compare counts NaN as equal to itself and tells 0.0f from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    @Override
    public final int hashCode() {
        // The velocity hash is multiplied by 31 before the distance is combined in, and the
        // duration hash is added last.
        return Long.hashCode(this.duration) + HashUtils.combineHash(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartToString = HashUtils.startToString("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=");
        return HashUtils.endToString(this.duration, ")", sbStartToString);
    }
}
