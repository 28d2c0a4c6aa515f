package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A row of the settings and account lists: a 24 dp icon in the accent colour (light text colour
 * when none is given), the title over a muted subtitle, and an optional trailing composable (a
 * switch). With an onClick the row takes D-pad focus, lights up when focused and runs onClick on
 * OK or a tap. Bits of defaults mark the arguments left out: 8 the accent, 16 the trailing content,
 * 32 onClick.
 */
public final class SettingsRows {
    private static final int GROUP_KEY = 0x53657452;

    private SettingsRows() {
    }

    public static void row(IconGraphic icon, String title, String subtitle, long accent, Object trailing, Action onClick,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(GROUP_KEY);
        long tint = (defaults & 8) != 0 || accent == 0 || !Colors.isSpecified(accent) ? TextColor.ON_SURFACE : accent;
        Object content = (defaults & 16) != 0 ? null : trailing;
        Action action = (defaults & 32) != 0 ? null : onClick;
        MutableState focused = CollectionUtils.rememberState(Boolean.FALSE, composer);
        boolean isFocused = (Boolean) focused.getValue();
        Modifier m = Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f);
        if (action != null) {
            m = Modifiers.onFocusChanged(m, state -> {
                focused.setValue(state.isFocused);
                return Unit.INSTANCE;
            });
            Function0<Unit> click = () -> {
                action.run();
                return Unit.INSTANCE;
            };
            m = Modifiers.clickable(m, true, click);
        }
        RoundedCornerShape shape = RoundedCornerShape.of(12f);
        m = Modifiers.background(Modifiers.clip(m, shape), isFocused ? TextColor.SURFACE_VARIANT : Colors.TRANSPARENT, shape);
        m = Modifiers.padding(m, 16f, 12f, 16f, 12f);

        startNode(composer, new RowColumnMeasurePolicy(true, Arrangement.spacedBy(16f, Arrangement.START), Alignment.CENTER_VERTICALLY), m);
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT,
                Modifiers.size(EmptyModifier.INSTANCE, 24f).then(new IconButtons.VectorElement((TextStyle3) (Object) icon, tint)));
        startNode(composer, new RowColumnMeasurePolicy(false, Arrangement.spacedBy(2f, Arrangement.START), Alignment.START),
                Modifiers.weight(EmptyModifier.INSTANCE, 1f, true));
        BasicUi.styledText(1, 0, 0, TextStyle.sp(16), TextColor.ON_SURFACE, null, composer, null, title);
        if (subtitle != null && !subtitle.isEmpty()) {
            BasicUi.styledText(2, 0, 0, TextStyle.sp(13), TextColor.SECONDARY, null, composer, null, subtitle);
        }
        composer.endNode(true);
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }

    /** Opens a layout node with the policy and modifier; its children follow until endNode. */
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
}
