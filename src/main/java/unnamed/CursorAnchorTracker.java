package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Tells the input method where a text input session's cursor and composition are on screen
 * (Compose's LegacyCursorAnchorInfoController). The session's bridge writes the editor value and
 * its layout under {@link #lock}; an update goes out while the input method monitors the cursor
 * ({@link #monitoring}) or has asked for one update ({@link #updateRequested}).
 */
public final class CursorAnchorTracker {
    public final Object lock = new Object();
    public final InputHost host;
    /** Set while the input method asked for an update on every change. */
    public boolean monitoring;
    /** Set while the input method waits for one update; cleared once it is sent. */
    public boolean updateRequested;
    public TextFieldValue value;
    /** Offsets of the value to offsets of the shown text. */
    public TextLayout textLayout;
    public TextLayoutResult textLayoutResult;
    /** The text's own box and the field's decorated box, in the text layout's coordinates. */
    public BoundsRect innerTextFieldBounds;
    public BoundsRect decorationBoxBounds;

    public CursorAnchorTracker(InputHost host) {
        this.host = host;
    }

    /**
     * Sends the selection, the composition and the insertion marker to the input method; call it
     * holding the lock. Nothing is sent until all five layout fields are known, or while the
     * input method is not serving the view. Positions are placed on screen by the view's location.
     */
    public void sendUpdate() {
        View view = (View) host.view;
        InputMethodManager manager = host.getInputMethodManager();
        if (value == null || textLayout == null || textLayoutResult == null || innerTextFieldBounds == null
                || decorationBoxBounds == null || !manager.isActive(view)) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Matrix matrix = new Matrix();
        matrix.setTranslate(location[0], location[1]);

        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        builder.setMatrix(matrix);
        int selectionStart = TextRange.getMin(value.selection);
        builder.setSelectionRange(selectionStart, TextRange.getMax(value.selection));

        // The marker sits before the selection's start, as the shown text places it; it counts
        // as visible only while it lies inside the text's own box.
        int shown = textLayout.originalToTransformed(selectionStart);
        FocusRequester cursor = textLayoutResult.getCursorRect(shown);
        boolean visible = cursor.left >= innerTextFieldBounds.left && cursor.left <= innerTextFieldBounds.right
                && cursor.top < innerTextFieldBounds.bottom && cursor.bottom > innerTextFieldBounds.top;
        int flags = visible ? CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION : CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
        if (textLayoutResult.getDirection(shown) == LayoutDirection.Rtl) {
            flags |= CursorAnchorInfo.FLAG_IS_RTL;
        }
        builder.setInsertionMarkerLocation(cursor.left, cursor.top, cursor.bottom, cursor.bottom, flags);

        TextRange composition = value.composition;
        if (composition != null) {
            int start = TextRange.getMin(composition.packed);
            int end = TextRange.getMax(composition.packed);
            builder.setComposingText(start, value.annotatedString.text.substring(start, end));
        }
        updateRequested = false;
        manager.updateCursorAnchorInfo(view, builder.build());
    }
}
