package unnamed;

/** The node of an alignBy element: tells the parent Row or Column which alignment line to align this child by. */
public final class NodeModel extends NodeBase implements ParentDataModifierNode {
    public ItemPayload owner;

    @Override
    public Object modifyParentData(MeasureScope scope, Object parentData) {
        ChildLayoutData data = ChildLayoutData.of(parentData);
        data.alignmentLine = owner;
        return data;
    }
}
