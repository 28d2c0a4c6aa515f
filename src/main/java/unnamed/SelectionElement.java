/*
 * Describes a selection node for a tree that builds and updates nodes from elements. createModel
 * makes a new SelectionNode, and onModelSet updates an existing one; both set the same selection
 * and mark the node active. Two elements are equal when their selections are equal, and hashCode
 * mixes the selection's hash with the constant booleans.
 */
package unnamed;

public final class SelectionElement extends AbstractModelHolder {
    public final SelectionState selection;

    public SelectionElement(SelectionState selectionState) {
        this.selection = selectionState;
    }

    @Override
    public final NodeBase createModel() {
        SelectionNode selectionNode = new SelectionNode();
        selectionNode.selection = this.selection;
        selectionNode.active = true;
        return selectionNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SelectionElement) {
            return EqualityHelpers.safeEquals(this.selection, ((SelectionElement) obj).selection);
        }
        return false;
    }

    @Override
    public final void onModelSet(NodeBase nodeBase) {
        SelectionNode selectionNode = (SelectionNode) nodeBase;
        selectionNode.selection = this.selection;
        selectionNode.active = true;
    }

    @Override
    public final int hashCode() {
        int c = JsonBodyBuilder.hashWithBoolean(this.selection.hashCode() * 31, 31, false);
        return Boolean.hashCode(true) + c;
    }
}
