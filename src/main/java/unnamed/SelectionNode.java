package unnamed;

/** The modifier node of a SelectionElement: the selection state it serves and whether it is active. */
public final class SelectionNode extends NodeBase {
    public Object selection;
    public boolean active;
}
