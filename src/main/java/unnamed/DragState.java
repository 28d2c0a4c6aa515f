package unnamed;

/** A draggable's state (DraggableState): takes each drag delta along the draggable's axis, in px. */
public interface DragState {
    void dispatchRawDelta(float delta);
}
