/*
 * Value object that identifies a font by resource id, weight and style settings, with equality
 * over all three fields.
 */
package unnamed;

public final class ResourceFont {
    public final int resId;
    public final FontWeightSpec weight;
    public final FontSettings style;

    public ResourceFont(int resId, FontWeightSpec weight, FontSettings style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResourceFont) {
            ResourceFont resourceFont = (ResourceFont) obj;
            // weight and style are dereferenced directly, so both must be non-null for equals and
            // hashCode to work.
            if (this.resId == resourceFont.resId && this.weight.equals(resourceFont.weight) && this.style.equals(resourceFont.style)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds resId and weight.value with multiplier 31, then mixes in two zero terms through
        // JsonBodyBuilder.combine. The hash of style.settings is added last.
        int i = JsonBodyBuilder.combine(0, JsonBodyBuilder.combine(0, ((this.resId * 31) + this.weight.value) * 31, 31), 31);
        return this.style.settings.hashCode() + i;
    }

    public final String toString() {
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }
}
