package unnamed;

import java.util.List;

/**
 * draggable: drags hand the state their travel along the direction's axis (vertical for
 * ScrollOrientation.Vertical, else horizontal), reversed when the config says so; a disabled
 * config takes no drags.
 */
public final class DragElement implements Modifier {
    private final GestureElement gestures;

    public DragElement(DragState state, DragConfig config, Direction direction) {
        gestures = new GestureElement(null, null, new ComposeFunction() {
            @Override
            public Object invoke(Object delta) {
                if (config.enabled) {
                    long packed = (Long) delta;
                    float d = (Object) direction == ScrollOrientation.Vertical ? Float.intBitsToFloat((int) packed)
                            : Float.intBitsToFloat((int) (packed >>> 32));
                    state.dispatchRawDelta(config.reverseDirection ? -d : d);
                }
                return kotlin.Unit.INSTANCE;
            }
        }, null);
    }

    @Override
    public void collect(List<ModelSource> out) {
        gestures.collect(out);
    }
}
