/*
 * Mutable layout data holding a weight, a fill flag and an optional cross-axis alignment. Equality
 * and hashing cover all three fields.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public ComposeHelpers2 crossAxisAlignment = null;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RowColumnParentData)) return false;
        RowColumnParentData other = (RowColumnParentData) obj;
        if (Float.compare(weight, other.weight) != 0) return false;
        if (fill != other.fill) return false;
        if (!Collections2.safeEquals(crossAxisAlignment, other.crossAxisAlignment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = JsonBodyBuilder.combineHash(Float.hashCode(weight) * 31, 31, fill);
        ComposeHelpers2 alignment = this.crossAxisAlignment;
        // A null alignment adds 0. Because every field is mutable and hashed, changing one while
        // the object is a hash set member or map key makes it unreachable there.
        return (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override
    public String toString() {
        // flowLayoutData is always printed as the fixed text null.
        return "RowColumnParentData(weight=" + weight + ", fill=" + fill + ", crossAxisAlignment=" + crossAxisAlignment + ", flowLayoutData=" + "null" + ")";
    }
}
