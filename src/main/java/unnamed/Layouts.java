package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Layout pieces under one name: padding modifiers (in the *Default-style forms bits of the mask
 * mark sides left out, which get 0 dp), focus-change observing, a Column policy, a Box holding
 * content, and starting a coroutine's first step.
 */
public final class Layouts {
    private Layouts() {
    }

    public static Modifier padding(Combinable modifier, float dp) {
        return Modifiers.padding((Modifier) modifier, dp);
    }

    public static Modifier paddingHV(Combinable modifier, float horizontal, float vertical) {
        return Modifiers.padding((Modifier) modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Combinable modifier, float horizontal, float vertical, int defaults) {
        return Padding.symmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingEdges(Combinable modifier, float start, float top, float end, float bottom, int defaults) {
        return Padding.sidesDefault(modifier, start, top, end, bottom, defaults);
    }

    @SuppressWarnings("unchecked")
    public static Modifier onFocusChanged(Combinable modifier, Object onChanged) {
        return Modifiers.onFocusChanged((Modifier) modifier, (kotlin.jvm.functions.Function1<? super FocusState, ?>) onChanged);
    }

    /** A Column's policy with the arrangement and horizontal alignment. */
    public static RowColumnMeasurePolicy remember(Object arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(false, (Arrangement) arrangement, (Alignment) alignment);
    }

    /** A Box with the modifier whose content is the given composable, placed at the top start. */
    public static void container(Combinable modifier, ComposeLambda2 content, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(BoxMeasurePolicy.DEFAULT, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(ComposeHelpers.materializeModifier(composer, modifier), NodeSetter.SET_MODIFIER);
        content.invoke(composer, 0);
        composer.endNode(true);
    }

    /** Resumes a coroutine's first step with the value (starting it on its dispatcher). */
    @SuppressWarnings("unchecked")
    public static void resumeCancellable(Continuation continuation, Object value) {
        continuation.resumeWith(value);
    }
}
