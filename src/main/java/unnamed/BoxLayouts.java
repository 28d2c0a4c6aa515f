package unnamed;

/** Box pieces as some screens name them: the measure policy, and a Box without content. */
public final class BoxLayouts {
    private static final int EMPTY_BOX_KEY = 0x45426f78;

    private BoxLayouts() {
    }

    public static BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMin) {
        return BoxPolicies.measurePolicy(alignment, propagateMin);
    }

    public static BoxMeasurePolicy boxPolicy(Object alignment, boolean propagateMin) {
        return BoxPolicies.measurePolicy(alignment, propagateMin);
    }

    public static BoxMeasurePolicy policy(Object alignment, boolean propagateMin) {
        return BoxPolicies.measurePolicy(alignment, propagateMin);
    }

    /** A Box with no children: a layout node that only its modifier sizes and draws (a dot, a bar). */
    public static void emptyBox(Combinable modifier, Composer composer, int changed) {
        composer.startReplaceGroup(EMPTY_BOX_KEY);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(BoxMeasurePolicy.DEFAULT, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(ComposeHelpers.materializeModifier(composer, modifier), NodeSetter.SET_MODIFIER);
        composer.end(true);
        composer.endReplaceGroup(false);
    }

    public static void box(Combinable modifier, Composer composer, int changed) {
        emptyBox(modifier, composer, changed);
    }
}
