package unnamed;

/**
 * A node that watches the panes' layout (Layout) for its layout node: it keeps the last root,
 * attach state and found bounds (as float and as whole-pixel rect), and has the node placed again
 * when the root or the attach state changes after the first pass.
 */
public final class Viewport {
    /** The layout the panes' callback fills on each pass. */
    public static final Layout defaultState = new Layout();

    public final UiNode node;
    public Object lastRoot;
    public boolean lastAttached;
    public FocusRequester lastBounds;
    public FocusRequester lastRect;
    public boolean initialized;

    public Viewport(UiNode node) {
        this.node = node;
    }
}
