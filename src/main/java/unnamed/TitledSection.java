package unnamed;

/**
 * A titled section card: the title, the subtitle under it in the secondary colour (left out when
 * null), then the content; outlined in the accent colour when highlighted. Bits of defaults: 2 leaves
 * the subtitle out, 4 the highlight (off).
 */
public final class TitledSection {
    private static final int KEY = 0x54697453;

    private TitledSection() {
    }

    public static void render(String title, String subtitle, boolean highlighted, ComposeLambda2 content, Composer composer, int changed,
            int defaults) {
        String sub = (defaults & 2) != 0 ? null : subtitle;
        boolean outlined = (defaults & 4) == 0 && highlighted;
        composer.startReplaceGroup(KEY);
        RoundedCornerShape shape = RoundedCornerShape.of(16f);
        Modifier box = Modifiers.background(Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), TextColor.SURFACE, shape);
        if (outlined) {
            box = Modifiers.border(box, 2f, TextColor.ACCENT, shape);
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(new RowColumnMeasurePolicy(false, Arrangement.spacedBy(8f, Arrangement.START), Alignment.START), NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(ComposeHelpers.materializeModifier(composer, Modifiers.padding(box, 16f)), NodeSetter.SET_MODIFIER);
        BasicUi.styledText(0, 0, 0, TextStyle.sp(18), TextColor.ON_SURFACE, new FontWeight(600), composer, null, title);
        if (sub != null) {
            BasicUi.styledText(0, 0, 0, TextStyle.sp(14), TextColor.SECONDARY, null, composer, null, sub);
        }
        content.invoke(composer, 0);
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }
}
