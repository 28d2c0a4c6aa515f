package unnamed;

/**
 * A bottom sheet's drag state as its actions read it: the swipeable state the sheet rests and moves
 * on (drag, anchored at SheetPosition values), and as {@code anchors} its confirmation of a move:
 * {@code anchors.get(value)} is whether the sheet may go to value (Boolean).
 */
public final class SheetDragState {
    public final SwipeableDragState drag;
    public final ComposeFunction anchors;

    public SheetDragState(SwipeableDragState drag) {
        this.drag = drag;
        this.anchors = new ComposeFunction() {
            @Override
            public Object invoke(Object value) {
                return drag.confirmChange(value);
            }
        };
    }
}
