package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

/** Cursor-anchor pieces from API 34: the bounds of the visible lines. */
public final class InfoWriter {
    private InfoWriter() {
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
