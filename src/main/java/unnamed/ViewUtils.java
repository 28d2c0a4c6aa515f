package unnamed;

/** Shapes and view helpers as the add-source and player screens (LocalLookup) name them. */
public final class ViewUtils {
    /** The plain rectangle that backgrounds are drawn in. */
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.RECTANGLE;

    /** The status bar's and the navigation bar's insets (see WindowInsetsElement). */
    public static final WindowInsetsElement STATUS_BARS = WindowInsetsElement.STATUS_BARS;
    public static final WindowInsetsElement NAVIGATION_BARS = WindowInsetsElement.NAVIGATION_BARS;

    /** modifier padded by the window's insets of the given bars. */
    public static Modifier windowInsetsPadding(Modifier modifier, WindowInsetsElement insets) {
        return modifier.then(insets);
    }

    private ViewUtils() {
    }

    /**
     * AndroidView: a layout node showing the Android View that factory makes from the context, made
     * once and kept while the call stays in the composition; update (when given) runs on it at each
     * composition.
     */
    public static void androidView(ComposeFunction1 factory, Object modifier, ComposeFunction1 update, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(0x41566965);
        Object view = composer.rememberedValue();
        if (view == ComposerConstants.EMPTY) {
            view = factory.invoke(composer.consume(AndroidLocals.CONTEXT));
            composer.updateRememberedValue(view);
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(BoxMeasurePolicy.DEFAULT, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(modifier instanceof Modifier ? modifier : EmptyModifier.INSTANCE, NodeSetter.SET_MODIFIER);
        composer.set(view, ViewSetter.INSTANCE);
        composer.end(true);
        if (update != null) {
            update.invoke(view);
        }
        composer.endReplaceGroup(false);
    }

    /** Sets the Android View a layout node places, adding it to the host when the node is already there. */
    static final class ViewSetter extends NodeSetter {
        static final ViewSetter INSTANCE = new ViewSetter();

        private ViewSetter() {
            super(-1);
        }

        @Override
        public void set(UiNode node, Object value) {
            node.view = (android.view.View) value;
            if (node.owner != null) {
                node.owner.addInteropView(node.view);
            }
        }
    }
}
