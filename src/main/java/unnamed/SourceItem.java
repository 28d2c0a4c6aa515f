/*
 * Immutable value describing one source: its id, name, type, enabled and transferable flags,
 * status, channel count, optional update time, optional account and a plan lock flag. equals,
 * hashCode and toString all cover the same ten fields in the same order. id, type and status are
 * dereferenced directly in equals or hashCode, so they must be non-null. updatedAt and account may
 * be null.
 */
package unnamed;

public final class SourceItem {
    public final Account account;
    public final int channels;
    public final boolean enabled;
    public final String id;
    public final String name;
    public final boolean planLocked;
    public final SourceStatus status;
    public final boolean transferable;
    public final String type;
    public final Long updatedAt;

    public SourceItem(String id, String name, String type, boolean enabled, boolean transferable, SourceStatus status, int channels, Long updatedAt, Account account, boolean planLocked) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.enabled = enabled;
        this.transferable = transferable;
        this.status = status;
        this.channels = channels;
        this.updatedAt = updatedAt;
        this.account = account;
        this.planLocked = planLocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here accepts only SourceItem itself.
        if (!(obj instanceof SourceItem)) {
            return false;
        }
        SourceItem sourceItem = (SourceItem) obj;
        // type and status are compared with their own equals, which throws if this item's value is
        // null.
        return Equality.areEqual(this.id, sourceItem.id) && Equality.areEqual(this.name, sourceItem.name) && this.type.equals(sourceItem.type) && this.enabled == sourceItem.enabled && this.transferable == sourceItem.transferable && this.status.equals(sourceItem.status) && this.channels == sourceItem.channels && Equality.areEqual(this.updatedAt, sourceItem.updatedAt) && Equality.areEqual(this.account, sourceItem.account) && this.planLocked == sourceItem.planLocked;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, type, enabled and transferable in order, multiplying by 31 at each step.
        // id.hashCode() requires a non-null id.
        int hash = JsonBodyBuilder.hashBoolean(JsonBodyBuilder.hashBoolean(JsonBodyBuilder.hashString(JsonBodyBuilder.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.type), 31, this.enabled), 31, this.transferable);
        int withStatus = (this.status.hashCode() + hash) * 31;
        int withChannels = JsonBodyBuilder.hashInt(this.channels, withStatus, 31);
        Long updatedAt = this.updatedAt;
        // A null updatedAt contributes 0, as a null account does below.
        int withUpdatedAt = (withChannels + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        Account account = this.account;
        int withAccount = (withUpdatedAt + (account != null ? account.hashCode() : 0)) * 31;
        // planLocked is added last without a further multiply by 31.
        return Boolean.hashCode(this.planLocked) + withAccount;
    }

    @Override
    public final String toString() {
        // Seeds the builder with the first five pieces: the id and name values and the labels
        // around them.
        StringBuilder sb = HashUtil.joinToBuilder("SourceItem(id=", this.id, ", name=", this.name, ", type=");
        sb.append(this.type);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", transferable=");
        sb.append(this.transferable);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", planLocked=");
        sb.append(this.planLocked);
        sb.append(')');
        return sb.toString();
    }
}
