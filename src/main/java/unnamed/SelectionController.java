package unnamed;

/**
 * The selection of a selection container: where the selection is (start and end positions, packed
 * x/y, or none), the key its pointer handlers are installed under, and the gesture steps: a drag
 * from a point selects up to where the pointer goes; a tap clears the selection.
 */
public final class SelectionController {
    public final Object pointerKey = new Object();
    public final MutableState start = new MutableState(null);
    public final MutableState end = new MutableState(null);

    public boolean hasSelection() {
        return start.getValue() != null;
    }

    public void clear() {
        start.setValue(null);
        end.setValue(null);
    }

    public void dragStart(long position) {
        start.setValue(position);
        end.setValue(position);
    }

    public void dragBy(long delta) {
        Object at = end.getValue();
        if (at != null) {
            long p = (Long) at;
            float x = Float.intBitsToFloat((int) (p >>> 32)) + Float.intBitsToFloat((int) (delta >>> 32));
            float y = Float.intBitsToFloat((int) p) + Float.intBitsToFloat((int) delta);
            end.setValue(GestureElement.pack(x, y));
        }
    }
}
