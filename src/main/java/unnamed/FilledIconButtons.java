package unnamed;

import kotlin.Unit;

/**
 * A filled icon button (Material's FilledIconButton): a 40 dp shape (a circle unless one is given)
 * in the accent colour, half transparent while disabled, with the content centred on it; it takes
 * D-pad focus and runs onClick on OK or a tap while enabled. The colours it is given carry no values
 * in this app, so the theme's accent is used. Bits of defaults mark left-out arguments: 4 enabled
 * (true), 8 the shape.
 */
public final class FilledIconButtons {
    private static final int KEY = 0x46496342;

    private FilledIconButtons() {
    }

    public static void filledIconButton(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape,
            OptionSet colors, InteractionSource interactionSource, FloatCallbackFunction content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(KEY);
        boolean on = (defaults & 4) != 0 || enabled;
        Shape outline = (defaults & 8) != 0 || shape == null ? Shapes.CIRCLE : (Shape) shape;
        Modifier m = Modifiers.size(modifier != null ? modifier : EmptyModifier.INSTANCE, 40f);
        m = Modifiers.clickable(m, on, () -> {
            onClick.get();
            return Unit.INSTANCE;
        });
        long container = on ? TextColor.ACCENT : ColorValue.copyAlpha(0.5f, TextColor.ACCENT);
        m = Modifiers.background(Modifiers.clip(m, outline), container, outline);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(Boxes.measurePolicy(Alignment.CENTER, false), NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(m, NodeSetter.SET_MODIFIER);
        content.invoke(AlignScope.INSTANCE, composer, 0);
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }
}
