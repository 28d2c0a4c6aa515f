/*
 * Builds a CursorAnchorInfo for the input method from the current text field value, its layout and
 * two rectangles, then sends it through the InputMethodManager. Callers must first set
 * textFieldValue, textLayout, layoutResult, visibleRect and innerRect; until then, and whenever
 * the manager is not active for the host view, updateCursorAnchorInfo2 sends nothing. The show
 * flags choose the content: the insertion marker, composing-text character bounds, editor bounds
 * on API 33+ and visible line bounds on API 34+. The builder, matrix and value array are reused
 * across calls, and each sent update clears needsUpdate.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorController {

    public final InputHost host;
    public final AppState state;
    public final Object lock = new Object();
    public final CursorAnchorInfo.Builder infoBuilder;
    /**
     * Scratch transform values, reset at the start of every update before being filled again.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    public boolean pending;
    public boolean needsUpdate;
    public boolean showInsertionMarker;
    public boolean showComposingText;
    public boolean showVisibleBounds;
    public boolean showVisibleLines;
    public TextFieldValue textFieldValue;
    public TextLayoutResult layoutResult;
    public TextLayout textLayout;
    /**
     * Its left and top become a translation in the reported matrix, and the whole rect is passed
     * as editor bounds.
     */
    public FocusRequester innerRect;
    /**
     * Decides which marker ends and characters count as visible, and which lines are reported.
     */
    public FocusRequester visibleRect;

    public CursorAnchorController(AppState state, InputHost host) {
        this.state = state;
        this.host = host;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.create();
        this.matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2() {
        InputHost host = this.host;
        InputMethodManager manager = host.getInputMethodManager();
        View view = (View) host.view;
        if (manager.isActive(view)) {
            // If any of these inputs is still null, nothing is sent and needsUpdate keeps its
            // value.
            if (this.textFieldValue != null && this.textLayout != null && this.layoutResult != null && this.visibleRect != null) {
                if (this.innerRect != null) {
                    float[] matrixValues = this.matrixValues;
                    MatrixUtils.reset(matrixValues);
                    // The screen transform is applied only when layout coordinates exist and are
                    // attached; otherwise the values stay as reset.
                    Config value = (Config) this.state.layoutState.coordinates.getValue();
                    if (value != null) {
                        if (!value.isAttached()) {
                            value = null;
                        }
                        if (value != null) {
                            value.transformToScreen(matrixValues);
                        }
                    }
                    FocusRequester focusRequester = this.innerRect;
                    focusRequester.getClass();
                    float translateX = -focusRequester.left;
                    FocusRequester focusRequester2 = this.innerRect;
                    focusRequester2.getClass();
                    // Adds a translation by minus innerRect's left and top, so the matrix accounts
                    // for that rect's offset.
                    MatrixUtils.translate(matrixValues, translateX, -focusRequester2.top);
                    Matrix matrix = this.matrix;
                    MatrixOps.setFrom(matrix, matrixValues);
                    TextFieldValue textFieldValue2 = this.textFieldValue;
                    textFieldValue2.getClass();
                    long selection = textFieldValue2.selection;
                    TextLayout textLayout = this.textLayout;
                    textLayout.getClass();
                    TextLayoutResult layoutResult2 = this.layoutResult;
                    layoutResult2.getClass();
                    TextLineLayout textLineLayout = layoutResult2.lineLayout;
                    FocusRequester focusRequester3 = this.visibleRect;
                    focusRequester3.getClass();
                    float visibleBottom = focusRequester3.bottom;
                    float visibleTop = focusRequester3.top;
                    FocusRequester focusRequester4 = this.innerRect;
                    focusRequester4.getClass();
                    boolean insertionMarker = this.showInsertionMarker;
                    boolean composingText = this.showComposingText;
                    boolean visibleBounds = this.showVisibleBounds;
                    boolean visibleLines = this.showVisibleLines;
                    CursorAnchorInfo.Builder builder = this.infoBuilder;
                    // The reused builder is reset so that nothing from the previous update carries
                    // over.
                    builder.reset();
                    builder.setMatrix(matrix);
                    TextRange textRange = textFieldValue2.composition;
                    // The selection is packed into a long; min and max give start and end whatever
                    // its direction, so a backwards selection from 7 to 3 reports 3 to 7.
                    int start = TextRange.getMin(selection);
                    int end = TextRange.getMax(selection);
                    builder.setSelectionRange(start, end);
                    LayoutDirection layoutDirection = LayoutDirection.Rtl;
                    // flag bits: 1 = visible, 2 = partly clipped, 4 = right-to-left
                    int rtlFlag = 4;
                    // A negative start means there is no valid selection, so no marker is
                    // reported.
                    if (insertionMarker && start >= 0) {
                        // Offsets in the value refer to the original text, while layout queries
                        // need transformed offsets, so every lookup maps through
                        // originalToTransformed first.
                        int transformed = textLayout.originalToTransformed(start);
                        FocusRequester cursorRect = layoutResult2.getCursorRect(transformed);
                        // The marker x is clamped between 0 and the value in the upper 32 bits of
                        // the packed layout size; for example, x = -2 with 300 there reports 0.
                        float markerX = JsonExtensions.clampFloat(cursorRect.left, 0.0f, (int) (layoutResult2.size >> 32));
                        boolean topVisible = RectUtils.containsPoint(focusRequester3, markerX, cursorRect.top);
                        boolean bottomVisible = RectUtils.containsPoint(focusRequester3, markerX, cursorRect.bottom);
                        boolean rtl = layoutResult2.getDirection(transformed) == layoutDirection;
                        // Bit 1 is set when either end of the marker lies inside the visible rect,
                        // and bit 2 when at least one end lies outside; top inside and bottom
                        // outside gives 1 | 2 = 3.
                        int flags = ((!topVisible && !bottomVisible) ? 0 : 1) | ((!topVisible || !bottomVisible) ? 2 : 0);
                        if (!rtl) {
                            rtlFlag = 0;
                        }
                        builder.setInsertionMarkerLocation(markerX, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags | rtlFlag);
                    }
                    if (composingText) {
                        // With no composition both ends are -1, which the check below rejects,
                        // just as it rejects an empty range.
                        int composeStart = textRange != null ? TextRange.getMin(textRange.packedValue) : -1;
                        int composeEnd = textRange != null ? TextRange.getMax(textRange.packedValue) : -1;
                        if (composeStart >= 0 && composeStart < composeEnd) {
                            builder.setComposingText(composeStart, textFieldValue2.annotatedString.text.subSequence(composeStart, composeEnd));
                            int transformedStart = textLayout.originalToTransformed(composeStart);
                            int transformedEnd = textLayout.originalToTransformed(composeEnd);
                            // Four floats per transformed character, in the order left, top,
                            // right, bottom.
                            float[] bounds = new float[(transformedEnd - transformedStart) * 4];
                            textLineLayout.fillBoundingBoxes(ModifierKey.packRange(transformedStart, transformedEnd), bounds);
                            int offset = composeStart;
                            while (offset < composeEnd) {
                                int transformed = textLayout.originalToTransformed(offset);
                                // Each original offset finds its slot through its transformed
                                // offset; transformedStart 10 and transformed 12 read bounds[8] to
                                // bounds[11].
                                int index = (transformed - transformedStart) * 4;
                                float charLeft = bounds[index];
                                float charTop = bounds[index + 1];
                                float charRight = bounds[index + 2];
                                float charBottom = bounds[index + 3];
                                // Bit 1 is set when the character box overlaps the visible rect on
                                // both axes, with strict comparisons on every side.
                                int flags = ((charTop < visibleBottom) & (visibleTop < charBottom) & (focusRequester3.right > charLeft)) ? (focusRequester3.left < charRight ? 1 : 0) & 1 : 0;
                                // Bit 2 is set when the top-left or bottom-right corner falls
                                // outside the visible rect.
                                if (!RectUtils.containsPoint(focusRequester3, charLeft, charTop) || !RectUtils.containsPoint(focusRequester3, charRight, charBottom)) {
                                    flags |= 2;
                                }
                                if (layoutResult2.getDirection(transformed) == layoutDirection) {
                                    flags |= 4;
                                }
                                builder.addCharacterBounds(offset, charLeft, charTop, charRight, charBottom, flags);
                                offset++;
                            }
                        }
                    }
                    // Editor bounds exist only from API 33 and visible line bounds only from API
                    // 34, so each part is gated on SDK_INT as well as on its flag.
                    if (Build.VERSION.SDK_INT >= 33 && visibleBounds) {
                        InfoBuilderApi.setEditorBoundsInfo(builder, focusRequester4);
                    }
                    if (Build.VERSION.SDK_INT >= 34 && visibleLines && !focusRequester3.isEmpty()) {
                        // lastLine is kept at 0 or above so that the clamp below has a valid range
                        // even when there are no lines.
                        int lastLine = textLineLayout.lineCount - 1;
                        if (lastLine < 0) {
                            lastLine = 0;
                        }
                        int line = JsonExtensions.clampInt(textLineLayout.getLineForVerticalPosition(visibleTop), 0, lastLine);
                        int lastVisibleLine = JsonExtensions.clampInt(textLineLayout.getLineForVerticalPosition(visibleBottom), 0, lastLine);
                        // If the clamped first line is past the last visible line, no line bounds
                        // are added.
                        if (line <= lastVisibleLine) {
                            while (true) {
                                InfoWriter.addVisibleLineBounds(builder, layoutResult2.getLineLeft(line), textLineLayout.getLineTop(line), layoutResult2.getLineRight(line), textLineLayout.getLineBottom(line));
                                if (line == lastVisibleLine) {
                                    break;
                                }
                                line++;
                            }
                        }
                    }
                    CursorAnchorInfo build = builder.build();
                    host.getInputMethodManager().updateCursorAnchorInfo(view, build);
                    // Cleared only after a successful send, so an early return leaves the update
                    // marked as needed.
                    this.needsUpdate = false;
                }
            }
        }
    }
}
