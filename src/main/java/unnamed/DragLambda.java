package unnamed;

/** A drag step in a selection container (kind 0): the selection's end follows the pointer. */
public final class DragLambda implements ComposeFunction {
    public final byte kind;
    public final SelectionController controller;

    public DragLambda(byte kind, Object completion, SelectionController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object delta) {
        controller.dragBy((Long) delta);
        return kotlin.Unit.INSTANCE;
    }
}
