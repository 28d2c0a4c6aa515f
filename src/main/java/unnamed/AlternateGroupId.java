/*
 * Immutable wrapper around one integer group id. Two instances are equal exactly when their ids
 * match, and the id itself serves as the hash code.
 */
package unnamed;

public final class AlternateGroupId implements MetadataItem {
    public final int groupId;

    public AlternateGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AlternateGroupId)) return false;
        AlternateGroupId that = (AlternateGroupId) obj;
        return groupId == that.groupId;
    }

    @Override
    public int hashCode() {
        return groupId;
    }

    @Override
    public String toString() {
        return "Mp4AlternateGroup: " + groupId;
    }
}
