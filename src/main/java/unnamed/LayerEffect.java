package unnamed;

import android.graphics.Paint;

/**
 * An effect applied to a layer as a whole when it is composited (Compose's RenderEffect): the
 * paint's colour filter, alpha and blend mode act on everything the layer draws.
 */
public final class LayerEffect {
    public final Paint paint;

    public LayerEffect(Paint paint) {
        this.paint = paint;
    }
}
