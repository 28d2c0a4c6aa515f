/*
 * Immutable value holder for a source's type, optional last-update time and three channel counts,
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class SourceDetails {
    public final String type;
    /**
     * May be null; equals and hashCode both allow for that.
     */
    public final Long updatedAt;
    public final int totalChannels;
    public final int guideChannels;
    public final int visibleChannels;

    public SourceDetails(String str, Long l, int i, int i2, int i3) {
        // Throws NullPointerException when type is null, so hashCode can call type.hashCode()
        // without a check.
        str.getClass();
        this.type = str;
        this.updatedAt = l;
        this.totalChannels = i;
        this.guideChannels = i2;
        this.visibleChannels = i3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceDetails)) {
            return false;
        }
        SourceDetails otherDetails = (SourceDetails) other;
        // Type and updatedAt go through safeEquals because updatedAt may be null; the int counts
        // compare directly.
        if (!Collections2.safeEquals(this.type, otherDetails.type)) {
            return false;
        }
        if (!Collections2.safeEquals(this.updatedAt, otherDetails.updatedAt)) {
            return false;
        }
        if (this.totalChannels != otherDetails.totalChannels) {
            return false;
        }
        if (this.guideChannels != otherDetails.guideChannels) {
            return false;
        }
        return this.visibleChannels == otherDetails.visibleChannels;
    }

    @Override
    public final int hashCode() {
        // Type hash times 31, plus updatedAt's hash or 0 when null, times 31; the counts are then
        // folded in through JsonBodyBuilder.combine, with visibleChannels added last.
        int hash = this.type.hashCode() * 31;
        Long l = this.updatedAt;
        int withUpdated = (hash + (l == null ? 0 : l.hashCode())) * 31;
        int withTotal = JsonBodyBuilder.combine(this.totalChannels, withUpdated, 31);
        int withGuide = JsonBodyBuilder.combine(this.guideChannels, withTotal, 31);
        return Integer.hashCode(this.visibleChannels) + withGuide;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SourceDetails(type=");
        sb.append(this.type);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", totalChannels=");
        sb.append(this.totalChannels);
        sb.append(", guideChannels=");
        sb.append(this.guideChannels);
        sb.append(", visibleChannels=");
        // JsonBodyBuilder.finish receives the last count and the closing parenthesis, and its
        // result is the returned text.
        return JsonBodyBuilder.finish(sb, this.visibleChannels, ")");
    }
}
