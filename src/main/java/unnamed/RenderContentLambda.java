package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of a sheet dialog (SharedUtils.renderContent): a box with the sheet's modifier holding
 * its content, which is handed the dismiss action; Back dismisses too. Dismissing calls the latest
 * onDismissRequest that dismissState holds.
 */
public final class RenderContentLambda implements PainterFactory, Function2 {
    public final ContentSlot content;
    public final Combinable modifier;
    public final DialogOptions options;
    public final MutableState dismissState;
    public final byte kind;

    public RenderContentLambda(ContentSlot content, Combinable modifier, DialogOptions options, MutableState dismissState, byte kind) {
        this.content = content;
        this.modifier = modifier;
        this.options = options;
        this.dismissState = dismissState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        Action dismiss = () -> ((ValueSupplier) dismissState.getValue()).get();
        BackHandling.handleBack(true, dismiss, composer, 0);
        UiPrimitives.box(modifier, null, (Function2) (c, flags) -> {
            content.render(dismiss, (Composer) c, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
