package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Focus passing between the node tree and hosted Android Views. */
public final class FocusInterop {
    private FocusInterop() {
    }

    /**
     * The View focus direction of a Compose one (1 next, 2 previous, 3 left, 4 right, 5 up,
     * 6 down); null for the others (enter, exit).
     */
    public static Integer toViewDirection(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    /** Asks the view to take the focus, coming from the given direction and rect when known. */
    public static boolean requestViewFocus(View view, Integer direction, Rect previouslyFocused) {
        if (direction == null) {
            return view.requestFocus();
        }
        return view.requestFocus(direction, previouslyFocused);
    }
}
