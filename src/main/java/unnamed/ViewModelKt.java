package unnamed;

/** A box laid out with the given modifier, composing the content inside it. */
public final class ViewModelKt {
    private static final int KEY = 0x564d4b74;

    /** A row's children centred along it (Arrangement.Center), as the 58 x 40 dp chip row lays them out. */
    public static final Arrangement arrangement = Arrangement.CENTERED;

    private ViewModelKt() {
    }

    public static void content(Modifier modifier, ComposeFunction content, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(BoxMeasurePolicy.DEFAULT, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(modifier, NodeSetter.SET_MODIFIER);
        content.invoke(composer, 0);
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }
}
