/*
 * Immutable record of a group's name, label, member count, region, adult flag and the set of
 * reasons it is hidden. The set drives visibility: hasHiddenReasons reports whether any reason is
 * present, and withRegionFilter returns a new GroupInfo whose reason set has "user" and "region"
 * removed or "user" added. equals, hashCode and toString all cover the same six fields.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GroupInfo {
    public final boolean adult;
    public final int count;
    public final Set hiddenReasons;
    public final String label;
    public final String name;
    public final String region;

    public GroupInfo(String name, String label, int count, String region, boolean adult, Set hiddenReasons) {
        // Calling getClass on label throws NullPointerException when label is null, so a label is
        // required; name, region and hiddenReasons get no such check here.
        label.getClass();
        this.name = name;
        this.label = label;
        this.count = count;
        this.region = region;
        this.adult = adult;
        this.hiddenReasons = hiddenReasons;
    }

    public final boolean hasHiddenReasons() {
        // True when at least one hide reason is recorded; an empty set means the group is shown.
        return !((Collection) this.hiddenReasons).isEmpty();
    }

    public final GroupInfo withRegionFilter(boolean enabled) {
        Set set = this.hiddenReasons;
        // Enabling (showing the group) removes both "user" and "region"; disabling adds only "user".
        LinkedHashSet reasons = enabled ? SetOps.minus(SetOps.minus(set, "user"), "region") : SetOps.plus(set, "user");
        String str = this.label;
        str.getClass();
        // The result is a new instance with every field but the reason set unchanged, including
        // the label, which is null-checked again.
        return new GroupInfo(this.name, str, this.count, this.region, this.adult, reasons);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GroupInfo) {
                GroupInfo groupInfo = (GroupInfo) obj;
                // name is dereferenced directly, so a null name makes equals, and hashCode below,
                // throw NullPointerException, while label and region go through
                // Collections2.safeEquals.
                return this.name.equals(groupInfo.name) && Collections2.safeEquals(this.label, groupInfo.label) && this.count == groupInfo.count && Collections2.safeEquals(this.region, groupInfo.region) && this.adult == groupInfo.adult && this.hiddenReasons.equals(groupInfo.hiddenReasons);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, with 31 as the multiplier; a
        // null region adds 0.
        int combineString = JsonBodyBuilder.combineString(this.name.hashCode() * 31, 31, this.label);
        int combineInt = JsonBodyBuilder.combineInt(this.count, combineString, 31);
        String str = this.region;
        return this.hiddenReasons.hashCode() + JsonBodyBuilder.combineBoolean((combineInt + (str != null ? str.hashCode() : 0)) * 31, 31, this.adult);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupInfo(name=");
        sb.append(this.name);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", adult=");
        sb.append(this.adult);
        sb.append(", hiddenReasons=");
        sb.append(this.hiddenReasons);
        sb.append(")");
        return sb.toString();
    }
}
