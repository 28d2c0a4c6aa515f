package unnamed;

/**
 * One entry of a linked stack (the text field's undo and redo stacks): its value and the entry
 * under it, null at the bottom. kind is the compiled class's variant.
 */
public final class StackNode {
    public final Object next;
    public final Object value;
    public final byte kind;

    public StackNode(Object next, Object value, byte kind) {
        this.next = next;
        this.value = value;
        this.kind = kind;
    }
}
