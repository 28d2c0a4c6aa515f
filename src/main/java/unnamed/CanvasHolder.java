package unnamed;

import android.graphics.Canvas;

/**
 * A DrawCanvas over the android.graphics.Canvas in {@link #canvas}. {@link #begin} and {@link #end}
 * bracket one pass of drawing, so clips and transforms made in it do not stay on a reused canvas.
 */
public final class CanvasHolder implements DrawCanvas {
    public Canvas canvas;
    private int saveCount = -1;

    @Override
    public Canvas nativeCanvas() {
        return canvas;
    }

    public void begin() {
        saveCount = canvas.save();
    }

    public void end() {
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
    }
}
