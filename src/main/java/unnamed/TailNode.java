/*
 * Node that only records its attach state in attached and prints as <tail>.
 */
package unnamed;

public final class TailNode extends NodeBase {
    public boolean attached;

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
