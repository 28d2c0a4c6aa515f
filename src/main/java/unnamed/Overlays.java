package unnamed;

/**
 * A plain tooltip (PlainTooltip): the content on a small rounded box (4 dp corners unless a shape is
 * given), 8 dp by 4 dp of padding, in the container colour (the raised surface colour when none is
 * given). The content's text keeps the theme's text colour, so contentColor is not applied.
 */
public final class Overlays {
    private static final int KEY = 0x546f6f6c;

    private Overlays() {
    }

    public static void show(OverlayScope scope, Modifier modifier, float maxWidth, Shape shape, long contentColor,
            long containerColor, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Shape boxShape = shape != null ? shape : RoundedCornerShape.of(4f);
        long container = containerColor != 0L && Colors.isSpecified(containerColor) ? containerColor : TextColor.SURFACE_VARIANT;
        Modifier m = modifier != null ? modifier : EmptyModifier.INSTANCE;
        m = Modifiers.padding(Modifiers.background(Modifiers.clip(m, boxShape), container, boxShape), 8f, 4f, 8f, 4f);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(BoxMeasurePolicy.DEFAULT, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(m, NodeSetter.SET_MODIFIER);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }
}
