package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * onFocusChanged: calls back with the {@link FocusState} of the focus targets after it in the
 * chain and below its node, once when attached and then at every change.
 */
public final class FocusEventElement implements ModelSource {
    public final Function1<? super FocusState, ?> onChanged;

    public FocusEventElement(Function1<? super FocusState, ?> onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        node.onChanged = onChanged;
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).onChanged = onChanged;
    }

    public static final class Node extends NodeBase {
        Function1<? super FocusState, ?> onChanged;
        FocusState last;

        void report(FocusState state) {
            if (state != last) {
                last = state;
                onChanged.invoke(state);
            }
        }
    }
}
