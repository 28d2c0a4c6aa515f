package unnamed;

/** A modifier node that gives the parent layout data about its child (weight, alignment). */
public interface ParentDataModifierNode {
    Object modifyParentData(MeasureScope scope, Object parentData);
}
