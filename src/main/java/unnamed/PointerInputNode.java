package unnamed;

import android.view.MotionEvent;

/** A modifier node that receives touch events that hit its bounds, x and y local to them. */
public interface PointerInputNode {
    boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height);
}
