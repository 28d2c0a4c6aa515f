/*
 * Carries one child's layout options into the parent data its parent layout reads. createModel
 * builds a Node that points back at this element, and onModelSet repoints an existing Node at a
 * newer element. The Node's modifyParentData then copies the options that are set onto a
 * ChildLayoutData.
 */
package unnamed;

/**
 * Tells a parent Row, Column or Box how to lay out this child: weight and fill, its own
 * cross-axis alignment, its own box alignment, or matching the box's size.
 */
public class ParentDataElement implements ModelSource {
    public final float weight;
    public final boolean fill;
    public final Alignment crossAlignment;
    public final Alignment boxAlignment;
    public final boolean matchParentSize;

    public ParentDataElement(float weight, boolean fill, Alignment crossAlignment, Alignment boxAlignment, boolean matchParentSize) {
        this.weight = weight;
        this.fill = fill;
        this.crossAlignment = crossAlignment;
        this.boxAlignment = boxAlignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).element = this;
    }

    static final class Node extends NodeBase implements ParentDataModifierNode {
        ParentDataElement element;

        @Override
        public Object modifyParentData(MeasureScope scope, Object parentData) {
            // Reuses a ChildLayoutData made by an earlier element in the chain, so several
            // elements combine. Any other value, null included, is replaced by a fresh one.
            ChildLayoutData data = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : new ChildLayoutData();
            ParentDataElement e = element;
            // A weight of zero or less keeps the earlier weight and fill, so fill only takes
            // effect together with a positive weight.
            if (e.weight > 0) {
                data.weight = e.weight;
                data.fill = e.fill;
            }
            if (e.crossAlignment != null) {
                data.crossAlignment = e.crossAlignment;
            }
            if (e.boxAlignment != null) {
                data.boxAlignment = e.boxAlignment;
            }
            // OR-ed rather than assigned, so once any element asks to match the box size, a later
            // false cannot clear it.
            data.matchParentSize |= e.matchParentSize;
            return data;
        }
    }
}
