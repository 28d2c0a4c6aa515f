/*
 * Animates a packed color value through the composer, keeping one remembered type converter for
 * the color's space.
 */
package unnamed;

public abstract class ColorAnimationsKt {
    static {
        UiHelpers.createSpringSpec(0.0f, 0.0f, null, 7);
    }

    /**
     * The ColorHolder converter is keyed on the color space of currentColor. A new color in the
     * same space reuses the converter, while a change of space or an empty slot builds a new one
     * before animate runs under the label ColorAnimation.
     */
    public static final NodeState colorAnimation(long currentColor, ScaleLimiter heightLimiter, Scope3 composer) {
        boolean changed = composer.changed(ColorConstants.spaceOf(currentColor));
        Object slotValue = composer.nextSlot();
        if (changed || slotValue == CompositionEmpty.marker) {
            ColorSpaceRef colorSpace = ColorConstants.spaceOf(currentColor);
            ZeroSpec base = ZeroSpec.base;
            ColorWrapper wrapper = new ColorWrapper(colorSpace, (byte) 1);
            ColorHolder typeHolder = new ColorHolder(base, wrapper);
            composer.updateSlot(typeHolder);
            slotValue = typeHolder;
        }
        ColorHolder converter = (ColorHolder) slotValue;
        return AnimationHelper.animate(new ColorConstants(currentColor), converter, heightLimiter, null, "ColorAnimation", composer, 0, 8);
    }
}
