/*
 * Identifies a synced value by group and name. Two keys are equal only when both strings match.
 * toString joins them with a slash, so group "settings" and name "theme" give settings/theme.
 */
package unnamed;

import java.util.Objects;

/** Where a synced value lives: its group (collection) and name (key). */
public final class EntryKey {
    public final String group;
    public final String name;

    public EntryKey(String group, String name) {
        this.group = group;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryKey && group.equals(((EntryKey) other).group) && name.equals(((EntryKey) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(group, name);
    }

    @Override
    public String toString() {
        return group + "/" + name;
    }
}
