package unnamed;

/** kotlin's Char.isWhitespace: Java whitespace or a Unicode space separator (no-break space too). */
public final class DialogHost {
    private DialogHost() {
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Modifier.border as the timeline bar calls it (see Modifiers.border). */
    public static Modifier border(Combinable modifier, float widthDp, long color, Shape shape) {
        return Modifiers.border((Modifier) modifier, widthDp, color, shape);
    }

    /**
     * content in a dialog window that the user cannot dismiss by itself (Back or a touch outside
     * does nothing); it closes when the call leaves the composition (see Dialogs.dialog).
     */
    /**
     * A dialog of the state's title, text and one button per choice: a button reports its choice to
     * onResult, and Back or a touch outside reports null.
     */
    public static void show(DialogState state, ChannelCallback onResult, Composer composer, int changed) {
        Dialogs.dialog(() -> onResult.invoke(null), null, (c, flags) -> {
            Composer inner = (Composer) c;
            RoundedCornerShape shape = RoundedCornerShape.of(16f);
            startNode(inner, new RowColumnMeasurePolicy(false, Arrangement.spacedBy(12f, Arrangement.START), Alignment.START),
                    Modifiers.padding(Modifiers.background(Modifiers.width(EmptyModifier.INSTANCE, 460f),
                    TextColor.SURFACE, shape), 24f, 24f, 24f, 24f));
            BasicUi.styledText(1, 0, 0, TextStyle.sp(20), TextColor.ON_SURFACE, new FontWeight(600), inner, null, state.title);
            if (state.text != null && !state.text.isEmpty()) {
                BasicUi.styledText(2, 0, 0, TextStyle.sp(14), TextColor.SECONDARY, null, inner, null, state.text);
            }
            for (String choice : state.choices) {
                Action pick = () -> onResult.invoke(choice);
                Buttons.secondaryButton(choice, Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), null, pick, inner, 0, 0);
            }
            inner.endNode(true);
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }

    /**
     * The dialog asking to confirm an action before it runs (LambdaDispatcher kind 21): Confirm runs
     * onConfirm, Cancel, Back and a touch outside run onDismiss (see Dialogs.confirmDialog).
     */
    public static void confirm(Action onConfirm, Action onDismiss, Composer composer, int changed) {
        Dialogs.confirmDialog(Localization.localized("Confirmer ?", "Confirm?"), null, onConfirm, onDismiss, composer, changed);
    }

    public static void show(Object content, Composer composer, int changed) {
        Dialogs.dialog(() -> kotlin.Unit.INSTANCE, null, (c, flags) -> ((kotlin.jvm.functions.Function2) content).invoke(c, flags),
                composer, changed);
    }

    private static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(modifier, NodeSetter.SET_MODIFIER);
    }

    /** The dialog the view model holds, null when none is shown. */
    public static Object render(DialogsViewModel viewModel) {
        return viewModel.dialog;
    }
}
