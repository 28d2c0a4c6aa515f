/*
 * Immutable value that holds eight packed colour longs, one container colour and one content
 * colour for each of the default, focused, pressed and disabled states. equals and hashCode cover
 * all eight fields in the same order, comparing each field through FloatEquals.equal and folding
 * each into the hash through HashUtil.hashLong. toString prints every field, rendering the last
 * one with ColorConstants.toColorString. Any field added here must be added to equals, hashCode
 * and toString alike to keep them consistent.
 */
package unnamed;

public final class ClickableSurfaceColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;

    /**
     * Arguments come in state pairs, container before content: default, focused, pressed, then
     * disabled. This order differs from the field declaration order.
     */
    public ClickableSurfaceColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class; since the class is final, this matches an instanceof test.
        if (obj == null || ClickableSurfaceColors.class != obj.getClass()) {
            return false;
        }
        ClickableSurfaceColors clickableSurfaceColors = (ClickableSurfaceColors) obj;
        int stable = ColorConstants.stable;
        return FloatEquals.equal(this.containerColor, clickableSurfaceColors.containerColor)
                && FloatEquals.equal(this.contentColor, clickableSurfaceColors.contentColor)
                && FloatEquals.equal(this.focusedContainerColor, clickableSurfaceColors.focusedContainerColor)
                && FloatEquals.equal(this.focusedContentColor, clickableSurfaceColors.focusedContentColor)
                && FloatEquals.equal(this.pressedContainerColor, clickableSurfaceColors.pressedContainerColor)
                && FloatEquals.equal(this.pressedContentColor, clickableSurfaceColors.pressedContentColor)
                && FloatEquals.equal(this.disabledContainerColor, clickableSurfaceColors.disabledContainerColor)
                && FloatEquals.equal(this.disabledContentColor, clickableSurfaceColors.disabledContentColor);
    }

    @Override
    public final int hashCode() {
        int stable = ColorConstants.stable;
        // Starts from the container colour's hash times 31, then each HashUtil.hashLong call folds
        // in the next field with multiplier 31. The last field, disabledContentColor, is added
        // outside the chain without a further multiply.
        int hash = HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.focusedContainerColor), 31, this.focusedContentColor), 31, this.pressedContainerColor), 31, this.pressedContentColor), 31, this.disabledContainerColor);
        return Long.hashCode(this.disabledContentColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClickableSurfaceColors(containerColor=");
        // Each appendField call writes one field's value followed by the label of the next field,
        // so the labels trail their values by one.
        HashUtil.appendField(this.containerColor, ", contentColor=", sb);
        HashUtil.appendField(this.contentColor, ", focusedContainerColor=", sb);
        HashUtil.appendField(this.focusedContainerColor, ", focusedContentColor=", sb);
        HashUtil.appendField(this.focusedContentColor, ", pressedContainerColor=", sb);
        HashUtil.appendField(this.pressedContainerColor, ", pressedContentColor=", sb);
        HashUtil.appendField(this.pressedContentColor, ", disabledContainerColor=", sb);
        HashUtil.appendField(this.disabledContainerColor, ", disabledContentColor=", sb);
        // The final field has no following label, so it is formatted directly before the closing
        // parenthesis.
        sb.append((Object) ColorConstants.toColorString(this.disabledContentColor));
        sb.append(')');
        return sb.toString();
    }
}
