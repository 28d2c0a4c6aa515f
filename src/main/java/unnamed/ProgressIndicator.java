package unnamed;

/**
 * An option panel's body: its label as a muted 13 sp title, with the panel's actions in a column
 * under it, 8 dp apart.
 */
public final class ProgressIndicator {
    private static final int KEY = 0x4f707450;

    private ProgressIndicator() {
    }

    public static void render(String label, ComposableContent actions, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(new RowColumnMeasurePolicy(false, Arrangement.spacedBy(8f, Arrangement.START), Alignment.START),
                NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), NodeSetter.SET_MODIFIER);
        BasicUi.styledText(2, 0, 0, TextStyle.sp(13), TextColor.SECONDARY, null, composer, null, label);
        actions.invoke(ModifierDefaults.INSTANCE, composer, 0);
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }
}
