package unnamed;

/** One entry of a linked list of printed values (Guava's ToStringHelper value holder): its value and the next entry, null at the end. */
public final class LinkNode {
    public final byte kind;
    public final boolean flag;
    public Object value;
    public Object next;

    public LinkNode(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
