package unnamed;

import kotlin.jvm.functions.Function0;

/** The end of a drag in a selection container (kind 2): a drag that selected nothing clears the selection. */
public final class DragEndLambda implements Function0<Object> {
    public final SelectionController controller;
    public final byte kind;

    public DragEndLambda(SelectionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (controller.start.getValue() != null && controller.start.getValue().equals(controller.end.getValue())) {
            controller.clear();
        }
        return kotlin.Unit.INSTANCE;
    }
}
