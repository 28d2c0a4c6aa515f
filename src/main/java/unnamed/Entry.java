/*
 * Immutable record of an id, name, enabled flag, slot and plan-locked flag, with value equality
 * over those five; key is a second name for the id.
 */
package unnamed;

public final class Entry {
    public final String id;
    public final String name;
    public final boolean enabled;
    public final int slot;
    public final boolean planLocked;
    /** The id, as the catalog checks name it. */
    public final String key;

    public Entry(String id, String name, boolean enabled, int slot, boolean planLocked) {
        // A null id or name fails here through getClass, so every Entry holds non-null strings,
        // which hashCode relies on when it calls id.hashCode().
        id.getClass();
        name.getClass();
        this.id = id;
        this.key = id;
        this.name = name;
        this.enabled = enabled;
        this.slot = slot;
        this.planLocked = planLocked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Entry)) {
            return false;
        }
        Entry other = (Entry) o;
        // key is left out because the constructor always sets it to id.
        if (!ComposeUtils.areEqual(this.id, other.id)) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.slot != other.slot) {
            return false;
        }
        return this.planLocked == other.planLocked;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, enabled and slot into one running hash with factor 31, then adds
        // planLocked's hash: the fields equals compares.
        int h = JsonBodyBuilder.combineBoolean(JsonBodyBuilder.combineString(this.id.hashCode() * 31, 31, this.name), 31, this.enabled);
        int s = JsonBodyBuilder.combineInt(this.slot, h, 31);
        return Boolean.hashCode(this.planLocked) + s;
    }

    @Override
    public final String toString() {
        return HashUtil.startDescription("Entry(id=", this.id, ", name=", this.name, ", enabled=").append(this.enabled).append(", slot=").append(this.slot)
                .append(", planLocked=").append(this.planLocked).append(")").toString();
    }
}
