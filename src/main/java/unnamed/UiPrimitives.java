package unnamed;

import kotlin.jvm.functions.Function2;

/** Animation specs, a Box and the offset modifier as the splash and busy components name them. */
public final class UiPrimitives {
    private UiPrimitives() {
    }

    /** A tween of durationMillis along easing, without delay (mask bit 2: the delay left out). */
    public static Animations.Tween tween(int durationMillis, CubicBezierEasing easing, int mask) {
        return new Animations.Tween(durationMillis, 0, easing);
    }

    /** The tween repeated for ever, restarting each time (mask bit 4: the repeat mode left out). */
    public static Animations.Repeat repeatForever(Animations.Tween animation, int mask) {
        return new Animations.Repeat(animation, false);
    }

    /** The modifier moved right by dp (negative: left) without changing its layout size. */
    public static Modifier offset(Combinable modifier, float dp) {
        return Modifiers.offset((Modifier) modifier, dp, 0f);
    }

    /** A Box holding content, aligned by alignment (top start when null). */
    public static void box(Combinable modifier, Object alignment, Object content, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(alignment == null ? BoxMeasurePolicy.DEFAULT : BoxLayouts.boxPolicy(alignment, false),
                NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(ComposeHelpers.materializeModifier(composer, modifier), NodeSetter.SET_MODIFIER);
        ((Function2) content).invoke(composer, 0);
        composer.endNode(true);
    }

    /** A Column holding content, children stacked from the top and aligned to the start. */
    public static void column(Combinable modifier, Object content, Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(ColumnLayout.measurePolicy(Arrangement.TOP, Alignment.START, composer, 0), NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(ComposeHelpers.materializeModifier(composer, modifier), NodeSetter.SET_MODIFIER);
        ((Function2) content).invoke(composer, 0);
        composer.endNode(true);
    }
}
