package unnamed;

/**
 * A modifier node that hands its layout's parent data on, changed (Compose's
 * ParentDataModifierNode): {@link #mapResult} takes the parent data the inner modifiers gave (or
 * null) and answers what the parent Row or Column reads.
 */
public abstract class MapperBase extends NodeBase implements ParentDataModifierNode {
    public abstract Object mapResult(Object parentData);

    @Override
    public Object modifyParentData(MeasureScope scope, Object parentData) {
        return mapResult(parentData);
    }
}
