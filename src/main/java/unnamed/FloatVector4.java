/*
 * Holds four mutable float components, compared one by one and hashed in the order v1, v2, v3, v4.
 */
package unnamed;

/** An animation vector of four floats (what a rectangle animates as). */
public final class FloatVector4 {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public FloatVector4(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FloatVector4)) {
            return false;
        }
        FloatVector4 v = (FloatVector4) o;
        // Plain == on each component, so a vector with a NaN component is never equal to itself.
        return v.v1 == v1 && v.v2 == v2 && v.v3 == v3 && v.v4 == v4;
    }

    @Override
    public int hashCode() {
        // Folds the four Float hashes with multiplier 31, so swapping two components usually
        // changes the hash.
        return ((Float.hashCode(v1) * 31 + Float.hashCode(v2)) * 31 + Float.hashCode(v3)) * 31 + Float.hashCode(v4);
    }
}
