/*
 * Singleton check that a pointer's raw X and Y are both finite, neither NaN nor infinite.
 */
package unnamed;

import android.view.MotionEvent;

public final class zo2 {
    public static final zo2 a = new zo2();

    public final boolean a(MotionEvent motionEvent, int pointerIndex) {
        return Float.isFinite(motionEvent.getRawX(pointerIndex)) && Float.isFinite(motionEvent.getRawY(pointerIndex));
    }
}
