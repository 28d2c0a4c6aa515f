package unnamed;

/** The measuring side of a draggable's layout (see ActionHandler2's placement block): active during lookahead. */
public interface ScrollbarNode extends DrawNode {
}
