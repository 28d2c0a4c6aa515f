package unnamed;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

/** Cursor-anchor pieces from API 33: the editor's bounds. */
public final class InfoBuilderApi {
    private InfoBuilderApi() {
    }

    /** Reports the editor's bounds, which are also where handwriting goes into it. */
    public static void setEditorBoundsInfo(CursorAnchorInfo.Builder builder, FocusRequester bounds) {
        RectF rect = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build());
    }
}
