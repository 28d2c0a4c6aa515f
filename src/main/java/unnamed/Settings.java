/*
 * An option set with an enabled flag and a name, read from a SettingsBuilder. DEFAULT is built
 * with enabled set to false. Equality and hashing use the same two fields.
 */
package unnamed;

import java.util.Arrays;

public final class Settings implements OptionSet {
    public static final Settings DEFAULT;
    public final boolean enabled;
    public final String name;

    static {
        SettingsBuilder builder = new SettingsBuilder();
        builder.enabled = Boolean.FALSE;
        DEFAULT = new Settings(builder);
    }

    public Settings(SettingsBuilder settingsBuilder) {
        // The builder's enabled value must be a non-null Boolean; a null makes the unboxing throw
        // NullPointerException.
        this.enabled = ((Boolean) settingsBuilder.enabled).booleanValue();
        this.name = (String) settingsBuilder.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof Settings) && JsonExtensions.equal((Object) null, (Object) null) && this.enabled == ((Settings) obj).enabled && JsonExtensions.equal(this.name, ((Settings) obj).name);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.name});
    }
}
