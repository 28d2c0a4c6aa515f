package unnamed;

/** The start of a drag in a selection container (kind 2): the selection starts where the drag does. */
public final class DragStartLambda implements ComposeFunction {
    public final byte kind;
    public final SelectionController controller;

    public DragStartLambda(byte kind, Object completion, SelectionController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object position) {
        controller.dragStart((Long) position);
        return kotlin.Unit.INSTANCE;
    }
}
