/*
 * Immutable set of eight packed color values covering a button's normal, focused, pressed and
 * disabled states, with value equality, hashing and a readable string. equals compares the fields
 * pair by pair through FloatEquals.areEqual in a fixed order and returns at the first difference.
 * hashCode folds all eight fields with the multiplier 31. toString chains HashUtil.appendField
 * calls, and each call writes one value followed by the label of the next field.
 */
package unnamed;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;

    /**
     * The parameter order differs from the field declaration order: the focused and pressed pairs
     * come before the disabled pair, so positional callers must follow this order.
     */
    public ButtonColors(long containerColor,  long contentColor,  long focusedContainerColor,  long focusedContentColor,  long pressedContainerColor,  long pressedContentColor,  long disabledContainerColor,  long disabledContentColor) {
        super();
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
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other == null) {
            return false;
        }

        // The class must match exactly rather than pass an instanceof test; because the class is
        // final, the result is the same.
        if(ButtonColors.class != other.getClass()) {
            return false;
        }

        ButtonColors colors = (ButtonColors) other;
        int seed = ColorConstants.SEED;

        if(!FloatEquals.areEqual(this.containerColor, colors.containerColor)) {
            return false;
        }

        if(!FloatEquals.areEqual(this.contentColor, colors.contentColor)) {
            return false;
        }

        if(!FloatEquals.areEqual(this.focusedContainerColor, colors.focusedContainerColor)) {
            return false;
        }

        if(!FloatEquals.areEqual(this.focusedContentColor, colors.focusedContentColor)) {
            return false;
        }

        if(!FloatEquals.areEqual(this.pressedContainerColor, colors.pressedContainerColor)) {
            return false;
        }

        if(!FloatEquals.areEqual(this.pressedContentColor, colors.pressedContentColor)) {
            return false;
        }

        if(!FloatEquals.areEqual(this.disabledContainerColor, colors.disabledContainerColor)) {
            return false;
        }

        if(!FloatEquals.areEqual(this.disabledContentColor, colors.disabledContentColor)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorConstants.SEED;
        // The fold starts from the hash of containerColor times 31. Each HashUtil.combine call
        // then receives the running value, 0x1F and the next color in field order, which makes six
        // folds from contentColor through disabledContainerColor.
        int hash = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(Long.hashCode(this.containerColor) * 0x1F, 0x1F, this.contentColor), 0x1F, this.focusedContainerColor), 0x1F, this.focusedContentColor), 0x1F, this.pressedContainerColor), 0x1F, this.pressedContentColor), 0x1F, this.disabledContainerColor);
        // disabledContentColor is added last without a further factor of 31, so it weighs least in
        // the result.
        return Long.hashCode(this.disabledContentColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ButtonColors(containerColor=");
        // Each appendField call writes the given color and then the label of the following field,
        // so every label string here is one field ahead of the value it is passed with.
        HashUtil.appendField(this.containerColor, ", contentColor=", builder);
        HashUtil.appendField(this.contentColor, ", focusedContainerColor=", builder);
        HashUtil.appendField(this.focusedContainerColor, ", focusedContentColor=", builder);
        HashUtil.appendField(this.focusedContentColor, ", pressedContainerColor=", builder);
        HashUtil.appendField(this.pressedContainerColor, ", pressedContentColor=", builder);
        HashUtil.appendField(this.pressedContentColor, ", disabledContainerColor=", builder);
        HashUtil.appendField(this.disabledContainerColor, ", disabledContentColor=", builder);
        // The final value is formatted directly with toColorString because no label follows it,
        // and the closing parenthesis ends the string.
        builder.append((Object) ColorConstants.toColorString(this.disabledContentColor));
        builder.append(')');
        return builder.toString();
    }
}
