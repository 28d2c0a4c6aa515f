package unnamed;

import java.util.List;

/**
 * One element of a modifier chain. It creates its node ({@link #createModel}) when the chain is
 * first set on a layout node; when the chain changes, a node of the same element class at the
 * same place is kept and handed the new values ({@link #onModelSet}), so its state survives.
 */
public interface ModelSource extends Modifier, ModifierElement {
    NodeBase createModel();

    void onModelSet(NodeBase node);

    @Override
    default void collect(List<ModelSource> out) {
        out.add(this);
    }
}
