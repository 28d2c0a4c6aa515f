package unnamed;

/** A tap in a selection container (kind 0): clears the selection. */
public final class GestureKeyLambda implements ComposeFunction {
    public final SelectionController controller;
    public final byte kind;

    public GestureKeyLambda(SelectionController controller, Object completion, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        controller.clear();
        return kotlin.Unit.INSTANCE;
    }
}
