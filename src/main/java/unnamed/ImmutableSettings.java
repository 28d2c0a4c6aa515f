/*
 * Immutable snapshot of eleven settings copied from a SettingsBuilder. toBuilder copies them back,
 * so a changed copy can be built without altering this one. equals and hashCode cover the same
 * eleven fields, so snapshots built from identical builders compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableSettings {
    public final int width;
    public final int height;
    public final int depth;
    public final boolean visible;
    public final boolean enabled;
    public final int quality;
    public final int marginStart;
    public final int marginEnd;
    public final boolean animated;
    public final boolean compact;
    public final ColorScheme colorScheme;
    /**
     * Copies each builder field once, so later changes to the builder do not reach this object;
     * colorScheme is shared by reference.
     */
    public ImmutableSettings(SettingsBuilder settingsBuilder) {
        this.width = settingsBuilder.width;
        this.height = settingsBuilder.height;
        this.depth = settingsBuilder.depth;
        this.visible = settingsBuilder.visible;
        this.enabled = settingsBuilder.enabled;
        this.quality = settingsBuilder.quality;
        this.colorScheme = settingsBuilder.colorScheme;
        this.marginStart = settingsBuilder.marginStart;
        this.marginEnd = settingsBuilder.marginEnd;
        this.compact = settingsBuilder.compact;
        this.animated = settingsBuilder.animated;
    }
    /**
     * Round trip: new ImmutableSettings(x.toBuilder()) equals x, because all eleven fields are
     * copied in both directions.
     */
    public final SettingsBuilder toBuilder() {
        SettingsBuilder builder = new SettingsBuilder();
        builder.width = this.width;
        builder.height = this.height;
        builder.depth = this.depth;
        builder.visible = this.visible;
        builder.enabled = this.enabled;
        builder.quality = this.quality;
        builder.colorScheme = this.colorScheme;
        builder.marginStart = this.marginStart;
        builder.marginEnd = this.marginEnd;
        builder.compact = this.compact;
        builder.animated = this.animated;
        return builder;
    }
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // An exact class match is required, so null and any other type compare unequal.
        if(obj == null || obj.getClass() != ImmutableSettings.class) {
            return false;
        }
        ImmutableSettings ui = (ImmutableSettings) obj;
        // Primitive fields compare by value and colorScheme by its equals, so colorScheme must be
        // non-null here.
        return this.width == ui.width && this.height == ui.height && this.depth == ui.depth && this.visible == ui.visible && this.enabled == ui.enabled && this.quality == ui.quality && this.marginStart == ui.marginStart && this.marginEnd == ui.marginEnd && this.compact == ui.compact && this.animated == ui.animated && this.colorScheme.equals(ui.colorScheme);
    }
    @Override
    public final int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(new Object[]{Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.depth), Boolean.valueOf(this.visible), Boolean.valueOf(this.enabled), Integer.valueOf(this.quality), this.colorScheme, Integer.valueOf(this.marginStart), Integer.valueOf(this.marginEnd), Boolean.valueOf(this.compact), Boolean.valueOf(this.animated)});
    }
}
