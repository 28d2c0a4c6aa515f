package unnamed;

import java.util.ArrayList;

/**
 * A list of change-list operations with their object arguments (Compose's Operations), run in
 * the order they were pushed by realize and emptied once all have run.
 */
public final class StateSlot {
    private final ArrayList<BufferStep> steps = new ArrayList<>();
    private final ArrayList<OperationArgs> arguments = new ArrayList<>();

    public void push(BufferStep step, Object... objects) {
        steps.add(step);
        arguments.add(new OperationArgs(objects));
    }

    public boolean isEmpty() {
        return steps.isEmpty();
    }

    public void realize(Output applier, Tx slots, Writer events, Wrapper context) {
        for (int i = 0; i < steps.size(); i++) {
            steps.get(i).apply(arguments.get(i), applier, slots, events, context);
        }
        steps.clear();
        arguments.clear();
    }
}
