package unnamed;

import android.view.inputmethod.InputConnection;

/** The editor's input connection that a wrapping connection hands handwriting gestures (and all else) to. */
public interface HandwritingTarget extends InputConnection {
}
