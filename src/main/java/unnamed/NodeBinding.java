/*
 * Pairs a BindingSource with an int index, both fixed at construction; DEFAULT_KEY is one shared
 * TaggedInstance.
 */
package unnamed;

public final class NodeBinding {
    public final BindingSource source;
    public final int index;
    public static final TaggedInstance DEFAULT_KEY = new TaggedInstance((byte) 23);

    public NodeBinding(BindingSource source, int index) {
        this.source = source;
        this.index = index;
    }
}
