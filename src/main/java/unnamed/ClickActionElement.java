package unnamed;

import java.util.List;

/** A tap on the node runs the action with the tap's position (packed x/y, see LocalLookup.packFloats). */
public final class ClickActionElement implements Modifier {
    private final GestureElement gestures;

    public ClickActionElement(ComposeFunction onTap) {
        gestures = new GestureElement(onTap, null, null, null);
    }

    @Override
    public void collect(List<ModelSource> out) {
        gestures.collect(out);
    }
}
