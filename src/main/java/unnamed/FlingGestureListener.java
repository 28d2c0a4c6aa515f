/*
 * Turns fling gestures into focus moves on a ComposeHost view; every other gesture callback either
 * does nothing or returns true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    public final FlingTarget target;

    public FlingGestureListener(FlingTarget flingTarget) {
        this.target = flingTarget;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        FlingTarget flingTarget = this.target;
        ComposeHost composeHost = (ComposeHost) flingTarget.host;
        // A locked target, or an axis other than 1 or 2, moves no focus, but the fling is still
        // reported as handled.
        if (!flingTarget.locked) {
            int axis = flingTarget.axis;
            int backward = 2;
            // Axis 1 reacts only to mostly horizontal flings: velocityX 800 with velocityY -100
            // gives direction 1, while velocityX -800 gives direction 2.
            if (axis == 1) {
                if (Math.abs(f) > Math.abs(f2)) {
                    int direction = f > 0.0f ? 1 : backward;
                    ((AndroidFocusOwner) composeHost.view.getFocusOwner()).moveFocus(direction, false);
                    return true;
                }
            } else if (axis == 2 && Math.abs(f2) > Math.abs(f)) {
                int direction = f2 > 0.0f ? 1 : backward;
                ((AndroidFocusOwner) composeHost.view.getFocusOwner()).moveFocus(direction, false);
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
