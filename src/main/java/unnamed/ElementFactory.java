/*
 * Describes one element node by its key, label tag, reverse flag and two suppliers. It creates an
 * ElementNode on first use and pushes its values into an existing node on updates. equals and
 * hashCode decide whether an update is needed, and onModelSet copies the fields and restarts the
 * node when required.
 */
package unnamed;

final class ElementFactory extends AbstractModelHolder {
    public final ModelKey key;
    public final boolean reverse;
    public final ValueSupplier before;
    public final String tag;
    public final ValueSupplier after;

    public ElementFactory(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ModelKey modelKey, String str, boolean z) {
        this.key = modelKey;
        this.reverse = z;
        this.before = valueSupplier;
        this.tag = str;
        this.after = valueSupplier2;
    }

    @Override
    public final NodeBase createModel() {
        return new ElementNode(this.before, this.after, this.key, this.tag, this.reverse);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ElementFactory.class != obj.getClass()) {
            return false;
        }
        ElementFactory other = (ElementFactory) obj;
        // Suppliers compare by reference, so a new supplier instance on each rebuild counts as a
        // change.
        return EqualityHelpers.safeEquals(this.key, other.key) && this.reverse == other.reverse && this.before == other.before && EqualityHelpers.safeEquals(this.tag, other.tag) && this.after == other.after;
    }

    @Override
    public final void onModelSet(NodeBase model) {
        // The label goes first, then the secondary action, then the common fields. The restart
        // runs after updateCommon, so the node is toggled with the new values already in place.
        ElementNode node = (ElementNode) model;
        node.updated = true;
        int i = 0;
        if (!EqualityHelpers.safeEquals(node.label, this.tag)) {
            node.label = this.tag;
            RectUtils.invalidate(node);
        }
        // Only a switch between having and not having a secondary action resets input and forces a
        // restart. Replacing one non-null action with another just swaps it in.
        if ((node.secondaryAction == null) != (this.after == null)) {
            node.resetInput();
            RectUtils.invalidate(node);
            i = 1;
        }
        node.secondaryAction = this.after;
        // A node that is not attached is also restarted: with attached false and the action
        // presence unchanged, it is still toggled off and then on.
        boolean z = !node.attached || i != 0;
        node.updateCommon(this.key, null, this.reverse, true, null, null, this.before);
        if (z) {
            node.toggle(false);
            node.toggle(true);
        }
    }

    @Override
    public final int hashCode() {
        ModelKey modelKey = this.key;
        // 961 and 29791 are 31 squared and cubed. The two true arguments hash constants, so only
        // key, reverse, before, tag and after change the result.
        int c = StringFormatter.hashStep(StringFormatter.hashStep((modelKey != null ? modelKey.hashCode() : 0) * 961, 31, this.reverse), 29791, true);
        int i = (this.before.hashCode() + c) * 31;
        int i1 = (i + (this.tag != null ? this.tag.hashCode() : 0)) * 31;
        int i2 = (i1 + (this.after != null ? this.after.hashCode() : 0)) * 961;
        return Boolean.hashCode(true) + i2;
    }
}
