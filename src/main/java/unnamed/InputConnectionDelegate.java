/*
 * Guards an editor's input connection behind a nullable reference. Each InputConnection method
 * checks target and forwards the call while it is set, otherwise returning false, null or 0.
 * closeConnection clears the reference before closing the editor's connection, so forwarding stops
 * for good after the first close.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

/**
 * An input connection that hands every call to the editor's connection ({@link #target}) until it
 * is closed; after that the target is dropped and calls answer false, null or 0, so an input method
 * that holds on to a closed connection cannot reach a gone editor.
 */
public class InputConnectionDelegate implements InputConnection {
    /**
     * Public and non-final: while non-null every call reaches it, and once closeConnection sets it
     * to null every method takes its fallback answer.
     */
    public HandwritingTarget target;
    public final InputHost host;

    /**
     * A null target here makes the wrapper behave as closed from the start: each method answers
     * its fallback at once.
     */
    public InputConnectionDelegate(HandwritingTarget target, InputHost host) {
        this.target = target;
        this.host = host;
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        // Text queries answer null once closed, the answer an input connection gives when its text
        // cannot be read.
        return target != null ? target.getTextBeforeCursor(n, flags) : null;
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        return target != null ? target.getTextAfterCursor(n, flags) : null;
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        return target != null ? target.getSelectedText(flags) : null;
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        // 0 once closed, so no caps mode is reported as active.
        return target != null ? target.getCursorCapsMode(reqModes) : 0;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        return target != null ? target.getExtractedText(request, flags) : null;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Each boolean method uses && so the target is never touched once it is null, and false
        // tells the input method that the action did not take effect.
        return target != null && target.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return target != null && target.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        return target != null && target.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        return target != null && target.setComposingRegion(start, end);
    }

    @Override
    public boolean finishComposingText() {
        return target != null && target.finishComposingText();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return target != null && target.commitText(text, newCursorPosition);
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        return target != null && target.commitCompletion(text);
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        return target != null && target.commitCorrection(correctionInfo);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return target != null && target.setSelection(start, end);
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        return target != null && target.performEditorAction(editorAction);
    }

    @Override
    public boolean performContextMenuAction(int id) {
        return target != null && target.performContextMenuAction(id);
    }

    @Override
    public boolean beginBatchEdit() {
        // Begin and end are forwarded separately: for a batch begun before closeConnection,
        // endBatchEdit answers false without reaching the target.
        return target != null && target.beginBatchEdit();
    }

    @Override
    public boolean endBatchEdit() {
        return target != null && target.endBatchEdit();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        return target != null && target.sendKeyEvent(event);
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        return target != null && target.clearMetaKeyStates(states);
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        return target != null && target.reportFullscreenMode(enabled);
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        return target != null && target.performPrivateCommand(action, data);
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        return target != null && target.requestCursorUpdates(cursorUpdateMode);
    }

    @Override
    public Handler getHandler() {
        // Null once closed, the same answer as a connection that has no handler of its own.
        return target != null ? target.getHandler() : null;
    }

    /** Closes the editor's connection once and drops it. */
    @Override
    public void closeConnection() {
        // Copies target into a local and nulls the field before calling close, so a second
        // closeConnection, or one re-entered from within the target's own close, finds null and
        // does nothing; the target is closed at most once.
        HandwritingTarget closing = target;
        if (closing != null) {
            target = null;
            closing.closeConnection();
        }
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // Rich content from the keyboard is refused with false after close, like the other
        // actions.
        return target != null && target.commitContent(inputContentInfo, flags, opts);
    }
}
