/*
 * Connects a text field's editing state to the platform input method through a session that runs
 * as a coroutine on the attached modifier node. startInput and stopInput both go through
 * launchSession, which launches a new job on the node's scope carrying either a StartRequest or
 * null. The running InputSession, held in session, is what the update methods feed. updateState
 * pushes each new TextFieldValue to the session and to its weakly held receivers, then either
 * restarts input or reports the new selection to the InputMethodManager. The keyboard, input and
 * update methods do nothing while modifierNode or session is null.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

public final class TextInputBridge implements TextInputService {
    /**
     * Cleared by detachModifierNode. Its coroutine scope runs sessions, and its TEXT_INPUT_KEY
     * local supplies the keyboard controller.
     */
    public InputNode modifierNode;
    /**
     * Overwritten by each launchSession call. It is null after dispose, or when the node was not
     * attached at launch.
     */
    public Job sessionJob;
    public InputSession session;
    public MutableSharedFlow eventChannel;

    // Created lazily, and only when the debug flag is on.
    public final kotlinx.coroutines.flow.SharedFlow getEventChannel() {
        // The cached flow is returned first, so once created it stays in use even if the debug
        // flag later turns off.
        MutableSharedFlow channel = this.eventChannel;
        if (channel != null) {
            return channel;
        }
        if (!DebugFlags.enabled) {
            return null;
        }
        // Built with the arguments 0 and 2 and DROP_LATEST, so when the buffer is full, new events
        // are dropped instead of suspending the sender.
        return this.eventChannel = Dimens.createSharedFlow(0, 2, BufferOverflow.DROP_LATEST);
    }

    @Override
    public final void showKeyboard() {
        InputNode node = this.modifierNode;
        if (node != null) {
            // The TEXT_INPUT_KEY local must hold a KeyboardSession. If the local is unset, nothing
            // happens.
            InputState state = (InputState) ModifierLocals.currentValueOf(node, ModifierKeys.TEXT_INPUT_KEY);
            if (state != null) {
                ((KeyboardSession) state).showKeyboard();
            }
        }
    }

    @Override
    public final void startInput(TextFieldValue value, ImeOptions imeOptions, ActionHandler2 onEditCommand, TextEditorCallbacks onImeActionPerformed) {
        // Each start replaces sessionJob with a freshly launched job for this request.
        launchSession(new StartRequest(value, this, imeOptions, onEditCommand, onImeActionPerformed, (byte) 1));
    }

    @Override
    public final void stopInput() {
        // A null request launches a job with nothing to start, which is how stopping is expressed.
        launchSession((StartRequest) null);
    }

    @Override
    public final void hideKeyboard() {
        InputNode node = this.modifierNode;
        if (node != null) {
            InputState state = (InputState) ModifierLocals.currentValueOf(node, ModifierKeys.TEXT_INPUT_KEY);
            if (state != null) {
                ((KeyboardSession) state).hideKeyboard();
            }
        }
    }

    @Override
    public final void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        InputSession session = this.session;
        if (session != null) {
            // stateChanged compares against the value the session last held, not against oldValue.
            // It is true when either the selection or the composition moved since the session's
            // last update.
            boolean selectionEquals = TextRange.selectionEquals(session.value.selection, newValue.selection);
            boolean stateChanged = !(selectionEquals && Collections2.safeEquals(session.value.composition, newValue.composition));
            // The session and every receiver still reachable through its weak references get the
            // new value before any input method call. Cleared references are skipped.
            session.value = newValue;
            int receiverCount = session.receivers.size();
            for (int i = 0; i < receiverCount; i++) {
                InputReceiver connection = (InputReceiver) ((WeakReference) session.receivers.get(i)).get();
                if (connection != null) {
                    connection.value = newValue;
                }
            }
            CursorAnchorTracker tracker = session.cursorTracker;
            // Cached layout data is dropped under the tracker's lock, so no cursor update is built
            // from the old value's layout until updateInputData supplies fresh data.
            synchronized (tracker.lock) {
                tracker.value = null;
                tracker.textLayout = null;
                tracker.textLayoutResult = null;
                tracker.innerTextFieldBounds = null;
                tracker.decorationBoxBounds = null;
            }
            // Equal old and new values mean only the session's copy could be stale. The IME then
            // just gets the selection, with -1 for both composition ends when there is no
            // composition.
            if (Collections2.safeEquals(oldValue, newValue)) {
                if (stateChanged) {
                    InputHost host = session.host;
                    int start = TextRange.startOf(newValue.selection);
                    int end = TextRange.endOf(newValue.selection);
                    TextRange composition = session.value.composition;
                    int compositionStart = composition != null ? TextRange.startOf(composition.packed) : -1;
                    composition = session.value.composition;
                    int compositionEnd = composition != null ? TextRange.endOf(composition.packed) : -1;
                    host.getInputMethodManager().updateSelection((View) host.view, start, end, compositionStart, compositionEnd);
                    return;
                }
            } else {
                // Input is restarted when the text differs, or when the selection is unchanged but
                // the composition changed. For example, "ab" becoming "abc" takes this path. A
                // null oldValue never restarts input.
                if (oldValue != null && (!Collections2.safeEquals(oldValue.annotatedString.text, newValue.annotatedString.text)
                        || TextRange.selectionEquals(oldValue.selection, newValue.selection) && !Collections2.safeEquals(oldValue.composition, newValue.composition))) {
                    InputHost host = session.host;
                    host.getInputMethodManager().restartInput((View) host.view);
                    return;
                }

                // Otherwise, for example when only the selection moved, each active receiver
                // refreshes its extracted text if it asked for it with its token, then reports the
                // selection.
                int count = session.receivers.size();
                for (int i = 0; i < count; i++) {
                    InputReceiver connection = (InputReceiver) ((WeakReference) session.receivers.get(i)).get();
                    if (connection != null) {
                        TextFieldValue state = session.value;
                        InputHost host = session.host;
                        if (connection.active) {
                            connection.value = state;
                            if (connection.extractedRequested) {
                                int token = connection.extractedToken;
                                ExtractedText extractedText = TextConverters.toExtractedText(state);
                                host.getInputMethodManager().updateExtractedText((View) host.view, token, extractedText);
                            }

                            TextRange composition = state.composition;
                            long selection = state.selection;
                            int compositionStart = composition != null ? TextRange.startOf(composition.packed) : -1;
                            composition = state.composition;
                            int compositionEnd = composition != null ? TextRange.endOf(composition.packed) : -1;
                            int start = TextRange.startOf(selection);
                            int end = TextRange.endOf(selection);
                            host.getInputMethodManager().updateSelection((View) host.view, start, end, compositionStart, compositionEnd);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void updateBoundingRect(BoundsRect rect) {
        InputSession session = this.session;
        if (session != null) {
            // The float bounds are rounded to whole pixels, edge by edge, before they are stored.
            session.boundingRect = new Rect(Dimens.roundToInt(rect.left), Dimens.roundToInt(rect.top), Dimens.roundToInt(rect.right), Dimens.roundToInt(rect.bottom));
            // The rect is only requested on screen while no receiver is registered. A copy is
            // passed, so the stored bounds object is not handed to the view.
            if (session.receivers.isEmpty()) {
                Rect bounds = session.boundingRect;
                if (bounds != null) {
                    session.view.requestRectangleOnScreen(new Rect(bounds));
                }
            }
        }
    }

    @Override
    public final void updateInputData(TextFieldValue value, TextLayout textLayout, TextLayoutResult textLayoutResult, InputMetrics textFieldToRoot, BoundsRect innerTextFieldBounds, BoundsRect decorationBoxBounds) {
        InputSession session = this.session;
        if (session != null) {
            CursorAnchorTracker tracker = session.cursorTracker;
            // All five fields are written under one lock, so a reader sees a consistent set. An
            // update is sent at once if the tracker is monitoring or a single update was
            // requested.
            synchronized (tracker.lock) {
                tracker.value = value;
                tracker.textLayout = textLayout;
                tracker.textLayoutResult = textLayoutResult;
                tracker.innerTextFieldBounds = innerTextFieldBounds;
                tracker.decorationBoxBounds = decorationBoxBounds;
                if (tracker.monitoring || tracker.updateRequested) {
                    tracker.sendUpdate();
                }
            }
        }
    }

    @Override
    public final void dispose() {
        Job job = this.sessionJob;
        if (job != null) {
            // Cancelling the job ends the session coroutine. The event flow's replay cache is
            // reset afterwards.
            job.cancel(null);
        }

        this.sessionJob = null;
        // getEventChannel creates the flow here when the debug flag is on and none exists yet.
        kotlinx.coroutines.flow.SharedFlow channel = this.getEventChannel();
        if (channel != null) {
            ((MutableSharedFlow) channel).resetReplayCache();
        }
    }

    public final void launchSession(StartRequest newRequest) {
        NodeBase node = this.modifierNode;
        // Without a node there is no scope, so the call returns and leaves sessionJob as it was.
        if (node == null) {
            return;
        }

        Job job = null;
        SuspendJob block = new SuspendJob(newRequest, this, node, null, (byte) 0);
        // On a detached node no job is launched, and sessionJob becomes null.
        if (node.isAttached()) {
            CoroutineScope scope = node.getCoroutineScope();
            LaunchBlock launchBlock = new LaunchBlock(node, block, null, (byte) 25);
            // UNDISPATCHED runs the block on the calling thread until its first suspension, so
            // session work starts before this method returns.
            job = CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, launchBlock, 1);
        }
        sessionJob = job;
    }

    public final void detachModifierNode(InputNode node) {
        InputNode existing = this.modifierNode;
        // A mismatch is only logged. The field is cleared either way.
        if (existing != node) {
            DebugLog.warn("Expected textInputModifierNode to be " + node + " but was " + existing);
        }

        this.modifierNode = null;
    }
}
