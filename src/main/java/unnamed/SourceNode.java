package unnamed;

/**
 * A measure result observed for the rulers its placement reads (what a lookahead-capable
 * placeable's ruler observers are told about, ActionDispatcher kinds 20 and 21): the placeable
 * that measured it, the result, and the key of the ruler cache it fills, if any.
 */
public abstract class SourceNode {
    public final MeasureCoordinator layout;
    public final Result source;
    public final SlotKey startKey;

    protected SourceNode(MeasureCoordinator layout, Result source, SlotKey startKey) {
        this.layout = layout;
        this.source = source;
        this.startKey = startKey;
    }

    /** Whether the placeable still takes part in layout; a detached one is left alone. */
    public boolean isAttached() {
        return layout.isAttached();
    }

    /** The ruler parts of a measure result: the placement block that reads rulers, and the content that replaces it. */
    public interface Result {
        ComposeFunction callback();

        Object replacement();
    }
}
