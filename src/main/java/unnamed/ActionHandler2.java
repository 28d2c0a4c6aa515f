/*
 * Dispatches many unrelated callbacks through one invoke entry point. Each instance stores a kind
 * byte and three untyped slots (source, target, extra) that are set once by a constructor. invoke
 * casts those slots, plus its argument, to the types the selected branch expects. A caller must
 * therefore pair each kind with objects of matching types, or a ClassCastException is thrown. Kind
 * 27 hands its argument to applyTextCommand, which maps a key command onto cursor, selection,
 * clipboard, edit and undo operations. Any kind outside 0 to 27 falls to the default branch, which
 * fills a text context menu.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.oryva.app.MainActivity;

// Shared lambda body; kind selects which case runs.
public final class ActionHandler2 implements ComposeFunction {
   /**
    * Selects the branch in invoke; values 0 to 27 have their own cases and every other value runs
    * the context-menu default.
    */
   public final byte kind;
   /**
    * First captured object; its type depends on kind, for example a view model for kinds 0 and 1
    * and a key command for kind 27.
    */
   public final Object source;
   /**
    * Second captured object; kinds 5 and 15 read it as a String key, and kind 21 uses it directly
    * as a map key without a cast.
    */
   public final Object target;
   /**
    * Third captured object, usually a mutable holder or state cell that the branch writes its
    * outcome into.
    */
   public final Object extra;

    /**
     * Runs one key command against a SelectionEditor argument, with source as the command, target
     * as the input state and extra as a boolean result holder. Every branch that finishes normally
     * returns the unit value, whether it leaves through return done or break, so callers learn
     * nothing from the result. Only the default branch differs: it calls Failures.unreachable and
     * returns null.
     */
    private Object applyTextCommand(Object xxx) {
        KeyCommand command = (KeyCommand) source;
        KeyInputState state = (KeyInputState) target;
        BooleanHolder isChanged = (BooleanHolder) extra;
        SelectionEditor textLayoutResult = (SelectionEditor) xxx;
        // The command's enum ordinal chooses the case, so reordering the command constants would
        // silently remap every key.
        int ordinal = command.ordinal();
        UnitResult done = UnitResult.INSTANCE;
        TextFieldValue restored = null;
        switch (ordinal) {
            // Collapse-or-move backward: a collapsed cursor moves back one step, while an existing
            // range collapses to its start in left-to-right text or to its end otherwise. For
            // example, with range 3..8 in LTR text the cursor lands at 3 without moving further.
            case 0:
                // The cached x is dropped before the emptiness check, so it is cleared even when
                // the text is empty and nothing moves.
                textLayoutResult.columnCache.cachedX = null;
                if (textLayoutResult.text.text.length() > 0) {
                    if (TextSpanRange.isCollapsed(textLayoutResult.selection)) {
                        textLayoutResult.moveBackward();
                        return done;
                    }
                    boolean ltr = textLayoutResult.isLtr();
                    long selection = textLayoutResult.selection;
                    if (ltr) {
                        int boundary = TextSpanRange.start(selection);
                        textLayoutResult.setSelection(boundary, boundary);
                        return done;
                    }
                    int boundary = TextSpanRange.end(selection);
                    textLayoutResult.setSelection(boundary, boundary);
                }
                break;
            // Mirror of case 0: a collapsed cursor moves forward, and a range collapses to its end
            // in LTR text or to its start otherwise.
            case 1:
                textLayoutResult.columnCache.cachedX = null;
                if (textLayoutResult.text.text.length() > 0) {
                    if (TextSpanRange.isCollapsed(textLayoutResult.selection)) {
                        textLayoutResult.moveForward();
                        return done;
                    }
                    boolean ltr = textLayoutResult.isLtr();
                    long selection = textLayoutResult.selection;
                    if (ltr) {
                        int boundary = TextSpanRange.end(selection);
                        textLayoutResult.setSelection(boundary, boundary);
                        return done;
                    }
                    int boundary = TextSpanRange.start(selection);
                    textLayoutResult.setSelection(boundary, boundary);
                    return done;
                }
                break;
            // The LTR flag chooses between offsetAbove and offsetBelow. A null offset leaves the
            // selection unchanged and exits through break.
            case 2: {
                ColumnCache cache = textLayoutResult.columnCache;
                cache.cachedX = null;
                String text = textLayoutResult.text.text;
                if (text.length() > 0) {
                    // The inner length test repeats the outer one, so it always holds here; the
                    // null check on the returned offset is what decides whether the cursor moves.
                    if (textLayoutResult.isLtr()) {
                        cache.cachedX = null;
                        if (text.length() > 0) {
                            Number pos = textLayoutResult.offsetAbove();
                            if (pos != null) {
                                int offset = pos.intValue();
                                textLayoutResult.setSelection(offset, offset);
                                return done;
                            }
                        }
                        break;
                    }
                    cache.cachedX = null;
                    if (text.length() > 0) {
                        Number pos = textLayoutResult.offsetBelow();
                        if (pos != null) {
                            int offset = pos.intValue();
                            textLayoutResult.setSelection(offset, offset);
                            return done;
                        }
                    }
                }
                break;
            }
            // Same as case 2 with the two offset lookups swapped: offsetBelow in LTR text,
            // offsetAbove otherwise.
            case 3: {
                ColumnCache cache = textLayoutResult.columnCache;
                cache.cachedX = null;
                String text = textLayoutResult.text.text;
                if (text.length() > 0) {
                    if (textLayoutResult.isLtr()) {
                        cache.cachedX = null;
                        if (text.length() > 0) {
                            Number pos = textLayoutResult.offsetBelow();
                            if (pos != null) {
                                int offset = pos.intValue();
                                textLayoutResult.setSelection(offset, offset);
                                return done;
                            }
                        }
                        break;
                    }
                    cache.cachedX = null;
                    if (text.length() > 0) {
                        Number pos = textLayoutResult.offsetAbove();
                        if (pos != null) {
                            int offset = pos.intValue();
                            textLayoutResult.setSelection(offset, offset);
                            return done;
                        }
                    }
                }
                break;
            }
            // Word and line moves delegate completely to the editor. They neither reset the cached
            // x here nor check for empty text.
            case 4:
                textLayoutResult.moveWordBackward();
                return done;
            case 5:
                textLayoutResult.moveWordForward();
                return done;
            case 6:
                textLayoutResult.moveLineBackward();
                return done;
            case 7:
                textLayoutResult.moveLineForward();
                return done;
            // Direction-aware line moves: in LTR text case 8 goes to the line's backward end and
            // case 9 to its forward end, and in RTL text the two are swapped.
            case 8:
                textLayoutResult.columnCache.cachedX = null;
                if (textLayoutResult.text.text.length() > 0) {
                    if (textLayoutResult.isLtr()) {
                        textLayoutResult.moveLineBackward();
                        return done;
                    }
                    textLayoutResult.moveLineForward();
                    return done;
                }
                break;
            case 9:
                textLayoutResult.columnCache.cachedX = null;
                if (textLayoutResult.text.text.length() > 0) {
                    if (textLayoutResult.isLtr()) {
                        textLayoutResult.moveLineForward();
                        return done;
                    }
                    textLayoutResult.moveLineBackward();
                    return done;
                }
                break;
            // Page moves need a laid-out result; with empty text or no layout they fall through to
            // break and leave the selection as it is. The second argument gives the direction, -1
            // for case 10 and 1 for case 11.
            case 10:
                if (textLayoutResult.text.text.length() > 0) {
                    TextLayoutData layoutResult = textLayoutResult.layout;
                    if (layoutResult != null) {
                        int offset = textLayoutResult.pageOffset(layoutResult, -1);
                        textLayoutResult.setSelection(offset, offset);
                        return done;
                    }
                }
                break;
            case 11:
                if (textLayoutResult.text.text.length() > 0) {
                    TextLayoutData layoutResult = textLayoutResult.layout;
                    if (layoutResult != null) {
                        int offset = textLayoutResult.pageOffset(layoutResult, 1);
                        textLayoutResult.setSelection(offset, offset);
                        return done;
                    }
                }
                break;
            // These two ordinals are accepted but do nothing.
            case 12:
            case 48:
                break;
            // Visual-line moves use the layoutResult state rather than the layout data that the
            // page moves use, with -1 and 1 again giving the direction.
            case 13:
                if (textLayoutResult.text.text.length() > 0) {
                    TextLayoutState refs = textLayoutResult.layoutResult;
                    if (refs != null) {
                        int cursor = textLayoutResult.visualLineOffset(refs, -1);
                        textLayoutResult.setSelection(cursor, cursor);
                        return done;
                    }
                }
                break;
            case 14:
                if (textLayoutResult.text.text.length() > 0) {
                    TextLayoutState refs = textLayoutResult.layoutResult;
                    if (refs != null) {
                        int cursor = textLayoutResult.visualLineOffset(refs, 1);
                        textLayoutResult.setSelection(cursor, cursor);
                        return done;
                    }
                }
                break;
            // Jumps to the document start; case 16 jumps to the end offset, which equals the text
            // length. For example, with 12 characters the cursor becomes 12..12.
            case 15:
                textLayoutResult.columnCache.cachedX = null;
                if (textLayoutResult.text.text.length() > 0) {
                    textLayoutResult.setSelection(0, 0);
                    return done;
                }
                break;
            case 16: {
                textLayoutResult.columnCache.cachedX = null;
                AnnotatedString text = textLayoutResult.text;
                if (text.text.length() > 0) {
                    int destStart = text.text.length();
                    textLayoutResult.setSelection(destStart, destStart);
                    return done;
                }
                break;
            }
            // Clipboard commands call the input state's edit actions directly; copy is called with
            // false.
            case 17:
                state.editActions.copy(false);
                return done;
            case 18:
                state.editActions.paste();
                return done;
            case 19:
                state.editActions.cut();
                return done;
            // Cases 20 to 25 build delete edits through EditLambda variants 4 to 9. A null list
            // means nothing applies and the state is left untouched.
            case 20: {
                List edits = textLayoutResult.editsFor(new EditLambda((byte) 4));
                if (edits != null) {
                    state.applyEdits(edits);
                    return done;
                }
                break;
            }
            case 21: {
                List edits = textLayoutResult.editsFor(new EditLambda((byte) 5));
                if (edits != null) {
                    state.applyEdits(edits);
                    return done;
                }
                break;
            }
            case 22: {
                List edits = textLayoutResult.editsFor(new EditLambda((byte) 6));
                if (edits != null) {
                    state.applyEdits(edits);
                    return done;
                }
                break;
            }
            case 23: {
                List edits = textLayoutResult.editsFor(new EditLambda((byte) 7));
                if (edits != null) {
                    state.applyEdits(edits);
                    return done;
                }
                break;
            }
            case 24: {
                List edits = textLayoutResult.editsFor(new EditLambda((byte) 8));
                if (edits != null) {
                    state.applyEdits(edits);
                    return done;
                }
                break;
            }
            case 25: {
                List edits = textLayoutResult.editsFor(new EditLambda((byte) 9));
                if (edits != null) {
                    state.applyEdits(edits);
                    return done;
                }
                break;
            }
            // Select-all spans 0 to the text length, so 12 characters give the range 0..12. Empty
            // text leaves the selection unchanged.
            case 26: {
                textLayoutResult.columnCache.cachedX = null;
                AnnotatedString text = textLayoutResult.text;
                if (text.text.length() > 0) {
                    textLayoutResult.setSelection(0, text.text.length());
                    return done;
                }
                break;
            }
            // Cases 27 to 42 repeat the plain moves and then call extendSelection, which keeps the
            // selection anchor while the moved end follows.
            case 27:
                textLayoutResult.moveBackward();
                textLayoutResult.extendSelection();
                return done;
            case 28:
                textLayoutResult.moveForward();
                textLayoutResult.extendSelection();
                return done;
            // Unlike case 10, extendSelection runs even when the text is empty or no layout is
            // present, so the extend step is never skipped.
            case 29:
                if (textLayoutResult.text.text.length() > 0) {
                    TextLayoutData layoutResult = textLayoutResult.layout;
                    if (layoutResult != null) {
                        int offset = textLayoutResult.pageOffset(layoutResult, -1);
                        textLayoutResult.setSelection(offset, offset);
                    }
                }
                textLayoutResult.extendSelection();
                return done;
            case 30:
                if (textLayoutResult.text.text.length() > 0) {
                    TextLayoutData layoutResult = textLayoutResult.layout;
                    if (layoutResult != null) {
                        int offset = textLayoutResult.pageOffset(layoutResult, 1);
                        textLayoutResult.setSelection(offset, offset);
                    }
                }
                textLayoutResult.extendSelection();
                return done;
            case 31:
                if (textLayoutResult.text.text.length() > 0) {
                    TextLayoutState refs = textLayoutResult.layoutResult;
                    if (refs != null) {
                        int cursor = textLayoutResult.visualLineOffset(refs, -1);
                        textLayoutResult.setSelection(cursor, cursor);
                    }
                }
                textLayoutResult.extendSelection();
                return done;
            case 32:
                if (textLayoutResult.text.text.length() > 0) {
                    TextLayoutState refs = textLayoutResult.layoutResult;
                    if (refs != null) {
                        int cursor = textLayoutResult.visualLineOffset(refs, 1);
                        textLayoutResult.setSelection(cursor, cursor);
                    }
                }
                textLayoutResult.extendSelection();
                return done;
            // Cases 33 and 34 extend to the document start or end; the cached x is cleared first
            // and extendSelection always runs.
            case 33:
                textLayoutResult.columnCache.cachedX = null;
                if (textLayoutResult.text.text.length() > 0) {
                    textLayoutResult.setSelection(0, 0);
                }
                textLayoutResult.extendSelection();
                return done;
            case 34: {
                textLayoutResult.columnCache.cachedX = null;
                AnnotatedString text = textLayoutResult.text;
                if (text.text.length() > 0) {
                    int destStart = text.text.length();
                    textLayoutResult.setSelection(destStart, destStart);
                }
                textLayoutResult.extendSelection();
                return done;
            }
            // Same offset lookup as case 3, followed by extendSelection.
            case 35: {
                ColumnCache cache = textLayoutResult.columnCache;
                cache.cachedX = null;
                String text = textLayoutResult.text.text;
                if (text.length() > 0) {
                    if (textLayoutResult.isLtr()) {
                        cache.cachedX = null;
                        if (text.length() > 0) {
                            Number pos = textLayoutResult.offsetBelow();
                            if (pos != null) {
                                int direction = pos.intValue();
                                textLayoutResult.setSelection(direction, direction);
                            }
                        }
                    } else {
                        cache.cachedX = null;
                        if (text.length() > 0) {
                            Number pos = textLayoutResult.offsetAbove();
                            if (pos != null) {
                                int direction = pos.intValue();
                                textLayoutResult.setSelection(direction, direction);
                            }
                        }
                    }
                }
                textLayoutResult.extendSelection();
                return done;
            }
            // Same offset lookup as case 2, followed by extendSelection.
            case 36: {
                ColumnCache cache = textLayoutResult.columnCache;
                cache.cachedX = null;
                String text = textLayoutResult.text.text;
                if (text.length() > 0) {
                    if (textLayoutResult.isLtr()) {
                        cache.cachedX = null;
                        if (text.length() > 0) {
                            Number pos = textLayoutResult.offsetAbove();
                            if (pos != null) {
                                int direction = pos.intValue();
                                textLayoutResult.setSelection(direction, direction);
                            }
                        }
                    } else {
                        cache.cachedX = null;
                        if (text.length() > 0) {
                            Number pos = textLayoutResult.offsetBelow();
                            if (pos != null) {
                                int direction = pos.intValue();
                                textLayoutResult.setSelection(direction, direction);
                            }
                        }
                    }
                }
                textLayoutResult.extendSelection();
                return done;
            }
            case 37:
                textLayoutResult.moveWordBackward();
                textLayoutResult.extendSelection();
                return done;
            case 38:
                textLayoutResult.moveWordForward();
                textLayoutResult.extendSelection();
                return done;
            case 39:
                textLayoutResult.moveLineBackward();
                textLayoutResult.extendSelection();
                return done;
            case 40:
                textLayoutResult.moveLineForward();
                textLayoutResult.extendSelection();
                return done;
            // Direction-aware line-end extension, matching cases 8 and 9, with extendSelection
            // called on empty text as well.
            case 41:
                textLayoutResult.columnCache.cachedX = null;
                if (textLayoutResult.text.text.length() > 0) {
                    if (textLayoutResult.isLtr()) {
                        textLayoutResult.moveLineBackward();
                    } else {
                        textLayoutResult.moveLineForward();
                    }
                }
                textLayoutResult.extendSelection();
                return done;
            case 42:
                textLayoutResult.columnCache.cachedX = null;
                if (textLayoutResult.text.text.length() > 0) {
                    if (textLayoutResult.isLtr()) {
                        textLayoutResult.moveLineForward();
                    } else {
                        textLayoutResult.moveLineBackward();
                    }
                }
                textLayoutResult.extendSelection();
                return done;
            // Collapses the selection to the offset stored in the low 32 bits of the packed value.
            // For example, the packed value (3 << 32) | 7 collapses to 7..7. Empty text leaves the
            // selection unchanged.
            case 43:
                textLayoutResult.columnCache.cachedX = null;
                if (textLayoutResult.text.text.length() > 0) {
                    long selection = textLayoutResult.selection;
                    int base = TextSpanRange.defaultOffset;
                    int offset = (int) (selection & 0xffffffffL);
                    textLayoutResult.setSelection(offset, offset);
                    return done;
                }
                break;
            // Enter key: a multi-line field commits a newline with cursor position 1, which places
            // the cursor after the inserted text.
            case 44: {
                if (!state.singleLine) {
                    state.applyEdits(kotlin.collections.CollectionsKt.listOf(new CommitText("\n", 1)));
                    return done;
                }
                // In a single-line field the IME action is performed through the input node's
                // session instead, and the boolean it returns is written to the holder in extra.
                ImeHandler textInputService = state.inputNode.imeHandler;
                int currentSession = state.imeAction;
                isChanged.value = textInputService.session.actions.perform(currentSession);
                return done;
            }
            // Tab inserts a tab character in multi-line fields; in single-line fields it writes
            // false to the holder, leaving the key for the caller to handle.
            case 45:
                if (!state.singleLine) {
                    state.applyEdits(kotlin.collections.CollectionsKt.listOf(new CommitText("\t", 1)));
                    return done;
                }
                isChanged.value = false;
                return done;
            // Undo first records the current value, so the state being left is the top of the
            // stack. The top entry then moves to the redo stack and the entry below it becomes the
            // restored value.
            case 46: {
                state.undoManager.record(TextFieldValue.create(textLayoutResult.original, textLayoutResult.text, textLayoutResult.selection, 4));
                UndoStack undo = state.undoManager;
                StackNode top = undo.undoTop;
                // At least two undo entries are needed. With a single entry nothing is popped,
                // restored stays null and no change is reported.
                if (top != null) {
                    StackNode next = (StackNode) top.next;
                    if (next != null) {
                        undo.undoTop = next;
                        // size tracks the summed text lengths of the undo entries, so popping an
                        // entry whose text is "hello" lowers it by 5.
                        undo.size -= ((TextFieldValue) top.value).text.text.length();
                        TextFieldValue value = (TextFieldValue) top.value;
                        StackNode redo = undo.redoTop;
                        // The popped value is pushed onto the redo stack with node tag 22, the
                        // same tag that redo uses for the entries it pushes.
                        undo.redoTop = new StackNode(redo, value, (byte) 22);
                        restored = (TextFieldValue) next.value;
                    }
                }
                // onValueChange receives the restored value only when a pop actually happened.
                if (restored != null) {
                    state.onValueChange.invoke(restored);
                    return done;
                }
                break;
            }
            // Redo pops the newest redo entry, pushes it back onto the undo stack, raises size by
            // its text length and restores it. An empty redo stack changes nothing.
            case 47: {
                UndoStack undo = state.undoManager;
                StackNode redo = undo.redoTop;
                if (redo != null) {
                    undo.redoTop = (StackNode) redo.next;
                    TextFieldValue value = (TextFieldValue) redo.value;
                    StackNode top = undo.undoTop;
                    undo.undoTop = new StackNode(top, value, (byte) 22);
                    int size = undo.size;
                    undo.size = value.text.text.length() + size;
                    restored = (TextFieldValue) redo.value;
                }
                if (restored != null) {
                    state.onValueChange.invoke(restored);
                    return done;
                }
                break;
            }
            // Ordinals without a case are reported through Failures.unreachable. The null returned
            // here is the only result that differs from done.
            default:
                Failures.unreachable();
                return null;
        }
        return done;
    }

/**
 * Casts the captured slots for the current kind and runs that branch. Most branches return the
 * unit value; kinds 11, 13, 21, 23 and 25 return a computed value instead.
 */
@Override
public Object invoke(Object xxx) {
        switch (kind) {
            // Launches a remote fetch with the URL, the quality and the argument string; the
            // trailing null takes the place where kind 1 passes headers. The fetch is wrapped in a
            // RequestFlow and launched through the view model with true.
            case 0:{
                        PremiumViewModel playerVM = (PremiumViewModel) source;
                         String url = (String) target;
                         String quality = (String) extra;
                         final String amount = (String) xxx;

                        RemoteFetchCoroutine config = new RemoteFetchCoroutine(playerVM, url, quality, amount, null, (byte) 1);
                        playerVM.launch(new RequestFlow(playerVM, config, null, null), true);

                        return UnitResult.INSTANCE;
                }
            // Same launch path as kind 0, but the argument string goes in the third position, the
            // header list in the fourth, and the fetch variant is 0 instead of 1.
            case 1:{
                PremiumViewModel playerVM = (PremiumViewModel) source;
                    String url = (String) target;
                    List<String> headers = (List<String>) extra;
                    final String amount = (String)xxx;

                    RemoteFetchCoroutine config = new RemoteFetchCoroutine(playerVM, url, amount, headers, null, (byte) 0);

                    playerVM.launch(new RequestFlow(playerVM, config, null, null), true);

                    return UnitResult.INSTANCE;
                            }
            // Draws an embedded Android View onto the current canvas. Views whose visibility is
            // View.GONE (8) are skipped entirely.
            case 2:{
                    InteropViewHolder interopContainer = (InteropContainer) source;
                                    ModifierSpec node = (ModifierSpec) target;
                                    View view = (InteropContainer) extra;
                                    DrawCanvas destination = ((DrawingScope) xxx).getDrawContext().getCanvas();

                                    if (interopContainer.view.getVisibility() != 8) {
                                        // The drawing flag stays true only for the duration of
                                        // this draw and is reset even when no owner is found.
                                        interopContainer.drawing = true;
                                        InputSessionScope localNode = node.owner;
                                        // The view is drawn only when the node's owner is a
                                        // ComposeOwner, because that owner is needed to obtain the
                                        // native canvas path.
                                        ComposeOwner owner = localNode instanceof ComposeOwner ? (ComposeOwner)localNode : null;
                                        if (owner != null) {
                                            Canvas canvas = CanvasUtils.nativeCanvas(destination);
                                            owner.getAndroidViewsHandler$ui();
                                            view.draw(canvas);
                                        }

                                        interopContainer.drawing = false;
                                    }
                    return UnitResult.INSTANCE;
                    }
            // Syncs the animation clock with the held state, then coerces the animated value
            // through the state's own rule.
            case 3:{
                         AnimatedValueState currentValueAsState = (AnimatedValueState) source;

                                         MutableHolder mutableState = (MutableHolder) target;
                                         BooleanHolder isInProgress = (BooleanHolder) extra;
                                         AnimationScope clock = (AnimationScope)xxx;

                                         BitUtil.syncState(clock, currentValueAsState.holder);
                                         ValueState animatedValue = clock.valueState;

                                         Object newValue = currentValueAsState.coerce(animatedValue.getValue());

                                         // When coercion changed the value, for example by pulling
                                         // an overshoot back to a bound, the coerced value is
                                         // written to both state cells, the animation is cancelled
                                         // and extra's flag is set. An unchanged value leaves all
                                         // three alone.
                                         if (!Collections2.safeEquals(newValue, animatedValue.getValue())) {
                                             currentValueAsState.holder.state.setValue(newValue);
                                             mutableState.state.setValue(newValue);

                                             clock.cancelAnimation();
                                             isInProgress.value = true;
                                         }
                                         return UnitResult.INSTANCE;
                    }
            // Stores every new TextFieldValue, but forwards only the plain string, and only when
            // the string differs from the last one seen.
            case 4:{
                    ComposeFunction onValueChange = (ComposeFunction) source;

                    MutableValue textValue = (MutableValue) target;
                    MutableValue previousText = (MutableValue) extra;
                    final TextFieldValue value = (TextFieldValue) xxx;

                    textValue.setValue(value);

                    // A change that moves only the selection keeps the same string, so textChanged
                    // is false and onValueChange is not called; previousText is still refreshed.
                    boolean textChanged = !Collections2.safeEquals((String) previousText.getValue(), value.text.text);

                    previousText.setValue(value.text.text);

                    if (textChanged) {
                        onValueChange.invoke(value.text.text);
                    }

                    return UnitResult.INSTANCE;
                 }
            // Registers a labelled semantics action on the receiver. The handler wraps the
            // coroutine scope and the progress state, and the String key serves as the action's
            // label.
            case 5:{
    String key = (String) target;
    CoroutineScope updateProgress = (CoroutineScope) source;
    ProgressState scope = (ProgressState) extra;
    SemanticsReceiver scopeVM = (SemanticsReceiver) xxx;
    ActionLambda updateProgressHandler = new ActionLambda(updateProgress, scope, (byte) 8);
    PropertyRef[] properties = SemanticsProps.properties;

    scopeVM.set(SemanticsActions.ACTION, new LabeledAction(key, updateProgressHandler));

    return UnitResult.INSTANCE;
                 }
            // Turns one animated scroll step into a dispatched scroll and cancels the animating
            // job when less was consumed than requested.
            case 6:{
                final StoreController thisScroll = (StoreController) source;
                                 Job channel = (Job) target;
                                 ScrollScopeHolder controller = (ScrollScopeHolder) extra;
                                 final float scroll = (Float)xxx;

                                 // The sign converts between animation and scroll direction. With
                                 // reverseDirection false it is -1, so a step of 10 becomes -10 to
                                 // consume, and the consumed amount is multiplied by the same sign
                                 // on the way back.
                                 float direction = thisScroll.reverseDirection ? 1.0F : -1.0F;
                                 float pixelsToConsume = direction * scroll;

                                 StoreActor scrollLogic = thisScroll.scrollLogic;
                                 long initialValue = scrollLogic.reverseIfNeeded(scrollLogic.toOffset(pixelsToConsume));
                                 StoreActor activeLogic = controller.logic;
                                 // The offset passes through reverseIfNeeded on both sides of
                                 // dispatchScroll, so the comparison below uses the same
                                 // orientation as the requested step.
                                 float pixelsConsumed = scrollLogic.toFloat(scrollLogic.reverseIfNeeded(activeLogic.dispatchScroll(activeLogic.scope, initialValue, 1))) * direction;
                                 // For example, consuming 6 of a requested 10 cancels the job,
                                 // which stops an animation that has reached an edge; a full 10
                                 // lets it continue.
                                 if (Math.abs(pixelsConsumed) < Math.abs(scroll)) {
                                     CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + pixelsConsumed + " < " + scroll + ")");
                                     // initCause with null fixes the cause as none, so it cannot
                                     // be set later.
                                     cancellation.initCause(null);
                                     channel.cancel(cancellation);
                                }
                  return UnitResult.INSTANCE;
                    }
            // Draws a text field: first one highlight, then the text itself, optionally clipped.
            // Nothing is drawn until a layout result exists.
            case 7:{
                    EditorSession state = (EditorSession) source;
                                    long cursorOffset = ((TextFieldValue) target).selection;
                                    OffsetMapping layout = (OffsetMapping) extra;
                                    DrawingScope drawScope = (DrawingScope)xxx;

                                    TextLayoutState layoutResult = state.layoutResult();
                                    if (layoutResult != null) {
                                        DrawCanvas destination = drawScope.getDrawContext().getCanvas();

                                        long selection = ((TextSpanRange)state.selectionState.getValue()).packed;
                                        long compositionOffset = ((TextSpanRange)state.compositionState.getValue()).packed;
                                        TextLayoutData results = layoutResult.data;
                                        ParagraphSet paragraphs = results.paragraphs;
                                        LayoutInput input = results.input;
                                        HighlightPaint paint = state.highlightPaint;
                                        long cursorPaint = state.highlightColor;

                                        // Only one highlight is drawn, chosen by priority: a
                                        // non-collapsed selection first, then a non-collapsed
                                        // composition range, then the selection of the target
                                        // value.
                                        if (!TextSpanRange.isCollapsed(selection)) {
                                            paint.setColor(cursorPaint);
                                            // Offsets are mapped into transformed text before the
                                            // path is built, and a range that collapses under the
                                            // mapping draws nothing.
                                            int start = layout.toTransformed(TextSpanRange.start(selection));
                                            int end = layout.toTransformed(TextSpanRange.end(selection));
                                            if (start != end) {
                                                destination.drawPath(results.pathForRange(start, end), paint);
                                            }
                                        } else if (!TextSpanRange.isCollapsed(compositionOffset)) {
                                            // The composition highlight is the style's color at
                                            // 0.2 times its alpha, so an opaque color yields alpha
                                            // 0.2. A style color equal to 16 is treated as absent
                                            // and falls back to UNSPECIFIED.
                                            long styleColor = input.style.color();
                                            ColorValue color = new ColorValue(styleColor);
                                            if (styleColor == 16L) {
                                                color = null;
                                            }
                                            long baseColor;
                                            if (color != null) {
                                                baseColor = color.value;
                                            } else {
                                                baseColor = ColorValue.UNSPECIFIED;
                                            }
                                            paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2F, baseColor));
                                            int start = layout.toTransformed(TextSpanRange.start(compositionOffset));
                                            int end = layout.toTransformed(TextSpanRange.end(compositionOffset));
                                            if (start != end) {
                                                destination.drawPath(results.pathForRange(start, end), paint);
                                            }
                                        } else if (!TextSpanRange.isCollapsed(cursorOffset)) {
                                            paint.setColor(cursorPaint);
                                            int start = layout.toTransformed(TextSpanRange.start(cursorOffset));
                                            int end = layout.toTransformed(TextSpanRange.end(cursorOffset));
                                            if (start != end) {
                                                destination.drawPath(results.pathForRange(start, end), paint);
                                            }
                                        }

                                        // Clip to the layout bounds when the text overflows and is not left visible.
                                        boolean clip = results.hasOverflow() && input.overflow != 3;
                                        if (clip) {
                                            // The clip rectangle starts at the origin and is sized
                                            // from the packed layout size, width in the high 32
                                            // bits and height in the low 32 bits; the canvas is
                                            // saved before clipping.
                                            long size = results.size;
                                            long width = Float.floatToRawIntBits((int) (size >> 32));
                                            BoundsRect bounds = RectUtil.fromOffsetAndSize(0L,
                                                    Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | width << 32);
                                            destination.save();
                                            DrawCanvas.clipTo(destination, bounds);
                                        }
                                        // Missing decoration, shadow and draw style fall back to
                                        // NONE, NONE and FillStyle.
                                        TextSpanStyle spanStyle = input.style.spanStyle;
                                        Decoration decoration = spanStyle.decoration;
                                        ForegroundStyle foreground = spanStyle.foreground;
                                        Decoration textDecoration = decoration == null ? Decoration.NONE : decoration;
                                        ShadowSpec shadow = spanStyle.shadow;
                                        ShadowSpec textShadow = shadow == null ? ShadowSpec.NONE : shadow;
                                        DrawStyleSpec drawStyle = spanStyle.drawStyle;
                                        DrawStyleSpec textDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
                                        // The finally block restores the canvas only when it was
                                        // saved above, so save and restore stay paired even if
                                        // painting throws.
                                        try {
                                            BrushSpec brush = foreground.brush();
                                            UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                                            // A brush foreground paints with that brush and the
                                            // foreground alpha, using 1.0 for the unspecified
                                            // foreground. Otherwise the text is painted with a
                                            // flat color that is UNSPECIFIED for an unspecified
                                            // foreground.
                                            if (brush != null) {
                                                ParagraphSet.paintWithBrush(paragraphs, destination, brush, foreground != unspecified ? foreground.alpha() : 1.0F, textShadow, textDecoration, textDrawStyle);
                                            } else {
                                                long textColor;
                                                if (foreground != unspecified) {
                                                    textColor = foreground.color();
                                                } else {
                                                    textColor = ColorValue.UNSPECIFIED;
                                                }
                                                ParagraphSet.paintWithColor(paragraphs, destination, textColor, textShadow, textDecoration, textDrawStyle);
                                            }
                                        } finally {
                                            if (clip) {
                                                destination.restore();
                                            }
                                        }
                                    }

                    return UnitResult.INSTANCE;
                }
            // Feeds an animation's per-frame change into a delta consumer. source holds the last
            // animated value and extra receives the velocity.
            case 8:{
                final FloatHolder differenceMagnitude = (FloatHolder) source;

                final DeltaConsumer deltaScale = (DeltaConsumer) target;
                final FloatHolder deltaScaleFrom = (FloatHolder) extra;
                // diff is the animation's current value minus the value seen on the previous
                // frame; for example, moving from 10 to 14 gives 4.
                final float diff = ((Number) ((AnimationScope)xxx).valueState.getValue()).floatValue() - differenceMagnitude.value;

                final float newDiff = deltaScale.consume(diff);
                differenceMagnitude.value = ((Number) ((AnimationScope)xxx).valueState.getValue()).floatValue();
                // The last value is updated whatever was consumed, and the velocity is converted
                // to a float through the animation's converter.
                deltaScaleFrom.value = ((Number) ((AnimationScope)xxx).animation.converter.convert(((AnimationScope)xxx).velocity)).floatValue();

                // If the consumer takes 3 of that 4, the gap of 1 exceeds 0.5 and the animation is
                // cancelled; a gap of 0.5 or less lets it continue.
                if (Math.abs(diff - newDiff) > 0.5f) {
                    ((AnimationScope)xxx).cancelAnimation();
                }

                return UnitResult.INSTANCE;
                        }
            // Turns the list of menu entries into dropdown items, keeping list order. Entries that
            // are not one of the three handled types are skipped.
            case 9:{
                final MenuItems elementList = (MenuItems) source;
                final Context contextB = (Context) target;
                final MenuHost context = (MenuHost) extra;
                final MenuScope DropdownMenuContent = (MenuScope)xxx;

                final List result = elementList.entries;
                int n = result.size();
                for (int i = 0; i < n; i++) {
                    final WrappedValue element = (WrappedValue) result.get(i);
                    if (element instanceof MenuAction) {
                        final MenuAction action = (MenuAction) element;
                        final LabelLambda label = new LabelLambda(action, (byte) 8);
                        ComposableContent leadingIcon;
                        // An icon value of 0 means the item has no leading icon.
                        if (action.icon == 0) {
                            leadingIcon = null;
                        } else {
                            ActionIconLambda iconContent = new ActionIconLambda(action, (byte) 0);
                            leadingIcon = new ComposableContent(-1930700965, true, iconContent);
                        }

                        MenuScope.addItem(DropdownMenuContent, label, leadingIcon, new ActionLambda(action, context, (byte) 15), 6);
                    } else if (element instanceof ClassificationAction) {
                        // Text classification items appear only on API 28 or later and only when a
                        // Context was captured; otherwise they are dropped silently.
                        if (Build.VERSION.SDK_INT >= 28) {
                            final ClassificationAction action2 = (ClassificationAction) element;
                            final Context context2 = contextB;
                            if (context2 != null) {
                                final int actionIndex = action2.index;
                                final TextClassification classification = action2.classification;
                                final Drawable iconDrawable = action2.icon;
                                // A negative index uses the classification itself for the label
                                // and the click handler. Otherwise the RemoteAction at that index
                                // is used, and an index past the end of the action list throws.
                                if (actionIndex < 0) {
                                    LabelLambda label = new LabelLambda(classification, (byte) 28);
                                    ComposableContent leadingIcon;
                                    if (iconDrawable != null) {
                                        IconLambda iconContent = new IconLambda(iconDrawable, (byte) 0);
                                        leadingIcon = new ComposableContent(-1123224187, true, iconContent);
                                    } else {
                                        leadingIcon = null;
                                    }
                                    MenuScope.addItem(DropdownMenuContent, label, leadingIcon, new ContextLambda(context2, classification, (byte) 19), 6);
                                } else {
                                    final RemoteAction action3 = (RemoteAction) classification.getActions().get(actionIndex);
                                    LabelLambda label = new LabelLambda(action3, (byte) 29);
                                    ComposableContent leadingIcon;
                                    if (iconDrawable != null) {
                                        IconLambda iconContent = new IconLambda(iconDrawable, (byte) 1);
                                        leadingIcon = new ComposableContent(1106162332, true, iconContent);
                                    } else {
                                        leadingIcon = null;
                                    }
                                    MenuScope.addItem(DropdownMenuContent, label, leadingIcon, new RemoteActionClick(action3), 6);
                                }
                            }
                        }
                    } else if (element instanceof MenuDivider) {
                        // Dividers are added straight to the scope's entries, not through addItem.
                        DropdownMenuContent.entries.add(LocalLookup.DIVIDER);
                    }
                }
                return UnitResult.INSTANCE;
                        }
            // Places the scrollbar thumb along its axis. An active scrollbar maps the live scroll
            // position; an idle one uses the stored offset.
            case 10:{
                                    final DrawNode this_drawScrollbar = (ScrollbarNode) source;
                                     ScrollbarScope state = (ScrollbarScope) target;
                                     PlaceableItem color = (PlaceableItem) extra;
                                     PlacementScope drawScope = (PlacementScope)xxx;

                                     boolean active = this_drawScrollbar.isActive();
                                     ScrollbarState scrollState = state.scrollState;
                                     float offset;
                                     if (active) {
                                         offset = scrollState.getMapper().map(state.scrollState.position.getValue());
                                     } else {
                                         offset = scrollState.offset();
                                    }

                                     ScrollOrientation orientation = state.orientation;
                                     // Only the coordinate for the scrollbar's orientation
                                     // receives the offset and the other stays 0; both are rounded
                                     // to whole pixels.
                                     float x = orientation == ScrollOrientation.Horizontal ? offset : 0.0F;
                                     float y = orientation == ScrollOrientation.Vertical ? offset : 0.0F;

                                     // The placing flag stays true only around the place call.
                                     drawScope.placing = true;
                                     PlacementScope.place(drawScope, color, Dimens.roundToInt(x), Dimens.roundToInt(y));
                                     drawScope.placing = false;
                                     return UnitResult.INSTANCE;
                    }
            // Tests one focus candidate during a search. Returning the current node gives false,
            // reaching the search root calls Diagnostics.fail, and any other node gives whatever
            // onFocus returns.
            case 11:{
    final FocusTargetNode currentFocus = (FocusTargetNode) source;
                                final FocusTree bestCandidateResult = (FocusTree) target;
                                final ComposeFunction onFocus = (ComposeFunction) extra;

                               final FocusTargetNode nextFocus = (FocusTargetNode)xxx;

                                boolean found;
                                if (Collections2.safeEquals(nextFocus, currentFocus)) {
                                    found = false;
                                } else {
                                    if (Collections2.safeEquals(nextFocus, bestCandidateResult.root)) {
                                        // The null return is reached only if Diagnostics.fail
                                        // returns instead of throwing.
                                        Diagnostics.fail("Focus search landed at the root.");
                                        return null;
                                    }
                                    found = (Boolean) onFocus.invoke(nextFocus);
                                }

                                return found;
                    }
            // Inserts one programme row through a prepared statement and commits in batches. The
            // database must already be in a transaction when this is first called, and the caller
            // must finish the last open one.
            case 12:{
                 SQLiteStatement programmeStatement = (SQLiteStatement) source;
                 IntCounter programmeInsertCounter = (IntCounter) target;
                 SQLiteDatabase programmeDb = (SQLiteDatabase) extra;
                Programme programme = (Programme)xxx;

                // Bindings are cleared first so a value from the previous row cannot carry over;
                // the optional columns 5 to 8 are bound as SQL NULL when absent.
                programmeStatement.clearBindings();
                programmeStatement.bindString(1, programme.channel);
                programmeStatement.bindLong(2, programme.start);
                programmeStatement.bindLong(3, programme.stop);
                programmeStatement.bindString(4, programme.title);
                String subTitle = programme.subTitle;
                if (subTitle == null) {
                    programmeStatement.bindNull(5);
                } else {
                    programmeStatement.bindString(5, subTitle);
                }

                String desc = programme.description;
                if (desc == null) {
                    programmeStatement.bindNull(6);
                } else {
                    programmeStatement.bindString(6, desc);
                }

                // Only the first category is stored, and an empty category list stores NULL.
                String firstCategory = (String) ListHelper.firstOrNull(programme.categories);
                if (firstCategory == null) {
                    programmeStatement.bindNull(7);
                } else {
                    programmeStatement.bindString(7, firstCategory);
                }

                String icon = programme.icon;
                if (icon == null) {
                    programmeStatement.bindNull(8);
                } else {
                    programmeStatement.bindString(8, icon);
                }

                programmeStatement.executeInsert();
                // Commit in batches so one transaction does not grow without bound.
                if (++programmeInsertCounter.value >= 5000) {
                    // On the 5000th insert the current transaction is committed and a new one
                    // begins at once, so the counter restarts at 0 with a transaction still open.
                    programmeDb.setTransactionSuccessful();
                    programmeDb.endTransaction();
                    programmeDb.beginTransaction();
                    programmeInsertCounter.value = 0;
                }

                return UnitResult.INSTANCE;
                }
            // Registers a lifecycle observer built from the captured pieces and a fresh holder,
            // then returns a DisposeHandle that carries the same host, observer and holder.
            case 13:{
                          LifecycleHost this_invoke = (LifecycleHost) source;
                          LifecycleTarget receiverTransform = (LifecycleTarget) target;
                        ComposeFunction subList = (ComposeFunction) extra;
                        EffectScope receiver = (EffectScope)xxx;

                          ObjectHolder transform = new ObjectHolder();
                          ObserverLambda receiverScope = new ObserverLambda(receiverTransform, transform, subList, (byte) 0);
                          this_invoke.getRegistry().addObserver(receiverScope);
                        return new DisposeHandle(this_invoke, receiverScope, transform, (byte) 0);
                }
            // Handles a navigation event. The event target is opened in the player view model
            // before the type is checked, so this happens for every type, including unknown ones.
            case 14:{
                        MainActivity activity = (MainActivity) source;

                                    MutableValue selectedSectionTab = (MutableValue) target;
                                    final MutableValue homeTab = (MutableValue) extra;
                                    final NavigationEvent event = (NavigationEvent)xxx;

                                    int flags = MainActivity.DEFAULT_FLAGS;
                                    activity.getPlayerViewModel().open(event.target);
                                    String type = event.type;
                                    // The hash code narrows the type, and each branch then
                                    // confirms the match with equals against its literal.
                                    // Unmatched types only trigger the open call above.
                                    int hashCode = type.hashCode();
                                    if (hashCode != 116079) {
                                        if (hashCode != 109770977) {
                                            if (hashCode == 2055546233 && type.equals("add_source")) {
                                                selectedSectionTab.setValue(ScreenMode.LIBRARY);
                                                homeTab.setValue(ScreenMode.ADD_SOURCE);
                                            }
                                        } else if (type.equals("store")) {
                                            // A store event raises the requested flag through
                                            // update with null and TRUE.
                                            FlagState storeFlag = activity.getPlayerViewModel().storeRequested;
                                            Boolean requested = Boolean.TRUE;
                                            storeFlag.update(null, requested);
                                        }
                                    } else if (type.equals("url")) {
                                        String url = event.url;
                                        if (url != null) {
                                            String link = null;
                                            if (StringParsing.startsWith(url, "https://", false)) {
                                                link = url;
                                            }
                                            if (link != null) {
                                                // Failures from startActivity, such as having no app
                                                // that handles ACTION_VIEW, are swallowed, so a bad
                                                // link cannot crash the activity.
                                                try {
                                                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                                                } catch (Throwable ignored) {
                                                }
                                            }
                                        }
                                    }

                                    return UnitResult.INSTANCE;
                    }
            // Toggles a single key: the set gains or loses the key, then the view model is told.
            // For example, {"a"} with key "b" enabled becomes {"a","b"}.
            case 15:{
    final String key = (String) target;
    final PremiumViewModel vpn = (PremiumViewModel) source;

    final MutableValue enabledKeys = (MutableValue) extra;

    final boolean enabled = (Boolean)xxx;

                enabledKeys.setValue(enabled ? SetOps.plus((Set) enabledKeys.getValue(), key) : SetOps.minus((Set) enabledKeys.getValue(), key));
                vpn.setEnabled(key, enabled);

    return UnitResult.INSTANCE;
                    }
            // Stores the master switch. When it turns on, "announcements" is re-applied with its
            // own membership in the key set; turning it off makes no view model call.
            case 16:{
        final PremiumViewModel vpn = (PremiumViewModel) source;
        final MutableValue enabledState = (MutableValue) target;
        final ReadableValue keys = (MutableValue) extra;
        final Boolean enabled = (Boolean) xxx;
        boolean booleanValue = enabled;

        enabledState.setValue(enabled);
        if (booleanValue) {
            boolean t = ((Set) keys.getValue()).contains("announcements");
            vpn.setEnabled("announcements", t);
        }

        return UnitResult.INSTANCE;
                    }
            // Launches a coroutine that moves the float source to the value, and registers a
            // completion callback that receives the source and onFinished.
            case 17:{
                final CoroutineScope scope = (CoroutineScope) source;
                final FloatSource source1 = (FloatSource) target;
                final ValueSupplier onFinished = (ValueSupplier) extra;
                final float value = (Float)xxx;

                 LocalLookup.launch(scope, null, null, new FloatUpdateCoroutine(source1, value, null), 3).onComplete(new CompletionLambda(source1, onFinished, (byte) 1));

                return UnitResult.INSTANCE;
                }
            // Collects the semantics entries for one key into a list that is created lazily in
            // extra's holder. Keys outside keySet, and keys with no stored value, add nothing.
            case 18:{
                final Set keySet = (Set) source;
                final SemanticsIndex semanticsNodeWithAdjustedBounds = (SemanticsIndex) target;
                final ObjectHolder list = (ObjectHolder) extra;

        if (keySet.contains(xxx)) {

            final Object istoreNodeWithAdjustedBounds = semanticsNodeWithAdjustedBounds.byKey.lookup(xxx);

            if (istoreNodeWithAdjustedBounds != null) {
                // A key maps either to a single entry or to a PackedSet of entries; the set is
                // scanned through its metadata words.
                if (istoreNodeWithAdjustedBounds instanceof PackedSet) {
                    final PackedSet packedSet = (PackedSet) istoreNodeWithAdjustedBounds;
                    final Object[] elements = packedSet.elements;
                    final long[] metadata = packedSet.metadata;
                    // last is the length minus 2, so a metadata array of length 3 scans words 0
                    // and 1. An array shorter than 2 makes last negative and skips the scan.
                    final int last = metadata.length - 2;
                    if (last >= 0) {
                        int index = 0;
                        // Each metadata word holds eight slot bytes; a byte below 0x80 marks a filled slot.
                        while (true) {
                            long slot = metadata[index];
                            // The signed decimal constant equals the mask with all eight high bits
                            // set; when the test matches it, the whole word is passed over without
                            // checking single bytes.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every word before the last, index minus last is negative,
                                // the shifted bit is 0 and 8 slots are read. At the last word the
                                // difference is 0, the shifted bit is 1 and only 7 slots are read.
                                final int slotCount = 8 - (~(index - last) >>> 31);
                                for (int i = 0; i < slotCount; i++) {
                                    if ((0xffL & slot) < 128L) {
                                        // Element index is word times 8 plus slot, so slot 2 of
                                        // word 1 is element 10.
                                        final SemanticsEntry curr = (SemanticsEntry) elements[(index << 3) + i];
                                        Object entries = list.value;
                                        if (entries == null) {
                                            entries = new ArrayList<>();
                                            list.value = entries;
                                        }
                                        ((List) entries).add(curr);
                                    }
                                    // The slot word is shifted by one byte so the next slot's byte
                                    // is at the bottom.
                                    slot >>= 8;
                                }
                                // A count below 8 means the last word was just read, so the scan
                                // ends here.
                                if (slotCount != 8) {
                                    return UnitResult.INSTANCE;
                                }
                            }
                            if (index == last) {
                                return UnitResult.INSTANCE;
                            }

                            index++;
                        }
                    }
                } else {
                    // A single entry goes into the same lazily created list.
                    final SemanticsEntry entry = (SemanticsEntry) istoreNodeWithAdjustedBounds;
                    Object entries = list.value;

                    if (entries == null) {
                        entries = new ArrayList<>();
                        list.value = entries;
                    }

                    ((List) entries).add(entry);
                }
            }
        }

        return UnitResult.INSTANCE;
                    }
            // Draws content clipped to a horizontal band around an aligned bar; when the bar has
            // zero width, content is drawn without a clip.
            case 19:{
                final SizeSource this_drawWithContent = (SizeSource) source;

                final PaddingSpec paddingValues = (PaddingSpec) target;
                final HorizontalAlign horizontalValues = (HorizontalAlign) extra;
                final ContentDrawScope wrapLong = (ContentDrawScope)xxx;

                // The bar size is packed with width in the high 32 bits and height in the low 32
                // bits, both as float bits.
                final long barSize = ((PackedSize) this_drawWithContent.get()).packed;
                float barWidthPx = Float.intBitsToFloat((int) (barSize >> 32));

                if (barWidthPx > 0f) {
                    float gap = wrapLong.toPx(4.0F);
                    final DrawState drawState = wrapLong.drawState;
                    float left = wrapLong.toPx(paddingValues.left(wrapLong.getLayoutDirection()));
                    float right = wrapLong.toPx(paddingValues.right(wrapLong.getLayoutDirection()));

                    // The bar is aligned inside the width left after padding, and the left padding
                    // is then added back. For example, a 200 px canvas with 10 px padding on each
                    // side aligns within 180 px.
                    float startX = horizontalValues.align(Dimens.roundToInt(barWidthPx),
                            Dimens.roundToInt(Float.intBitsToFloat((int) (drawState.size() >> 32)) - left - right),
                            wrapLong.getLayoutDirection()) + left;
                    float halfWidth = barWidthPx / 2f;
                    float centerX = startX + halfWidth;

                    // Both edges are widened by the 4 dp gap and then clamped to the canvas. For
                    // example, width 40, start 80 and an 8 px gap give 52 to 148 on a 200 px
                    // canvas.
                    float leftEdge = centerX - halfWidth - gap;
                    float leftInset = leftEdge < 0f ? 0f : leftEdge;
                    float rightEdge = centerX + halfWidth + gap;
                    float canvasWidth = Float.intBitsToFloat((int) (drawState.size() >> 32));
                    float rightInset = rightEdge > canvasWidth ? canvasWidth : rightEdge;

                    float barHeightPx = Float.intBitsToFloat((int) (barSize & 0xffffffffL));
                    // The vertical bounds run from minus half the bar height to plus half, centred
                    // on y = 0.
                    float topInset = -barHeightPx / 2f;
                    float bottomInset = barHeightPx / 2f;

                    final DrawContextImpl drawContext = drawState.context;
                    long savedSize = drawContext.getSize();
                    // The canvas is saved before clipping, and the finally block passes the saved
                    // size to HashUtil.restore, so that step runs even if drawing the content
                    // throws.
                    drawContext.getCanvas().save();

                    try {
                        ((DrawContextImpl) ((DrawTransform) drawContext.transform).context).getCanvas().clipBounds(leftInset, topInset, rightInset, bottomInset, 0);
                        wrapLong.drawContent();
                    } finally {
                        HashUtil.restore(drawContext, savedSize);
                    }
                } else {
                    wrapLong.drawContent();
                }

                return UnitResult.INSTANCE;
                    }
            // Handles a tap on the player area by comparing the tap's x coordinate with half the
            // measured width; the tap position is unpacked from the high 32 bits.
            case 20:{
                    final MeasuredNode clock = (MeasuredNode) source;
                    final MutableValue controlsVisible = (MutableValue)target;

                    final FloatState doubleTapTimeout = (FloatState) extra;

                    final OffsetValue it = (OffsetValue) xxx;

                // The half width uses integer division, so a width of 1081 compares x against 540.
                final boolean tappedLeft = Float.intBitsToFloat((int) (it.packed >> 32)) < (int) (((MeasuredPlaceable) clock).measuredSize >> 32) / 2;
                final Map keyBindings = PlayerOverlayKt.keyBindings;

                controlsVisible.setValue(tappedLeft);
                // The timeout float is reset to 0 on every tap.
                doubleTapTimeout.setFloat(0f);
                return UnitResult.INSTANCE;
                    }
            // Registers the target key as an active slot with value r. A fresh key is removed from
            // pending and returns a DisposeHandle; a key already active calls
            // TransportAdapter.error.
            case 21:{
                final SlotRegistry this_wrap = (SlotRegistry) source;

                final SlotValue r = (SlotValue) extra;

                final EffectScope scope = (EffectScope)xxx;

                   final KeyMap activeSlots = this_wrap.active;

                    Object handle = null;
                    if (!activeSlots.containsKey(target)) {
                        this_wrap.pending.remove(target);
                        activeSlots.put(target, r);
                        handle = new DisposeHandle(this_wrap, target, r, (byte) 1);
                    } else {
                        TransportAdapter.error("Key ", target, " was used multiple times ");
                    }
                    // For a duplicate key the handle stays null if the error call returns.
                    return handle;
                    }
            // Handles a pointer change for text selection. It acts only when focus is held, the
            // text is non-empty and a layout result exists.
            case 22:{
                final SelectionGestures this_focusTarget = (SelectionGestures) source;
                final TransportAdapter this_modifier = (TransportAdapter) target;

                final BooleanHolder isProcessed = (BooleanHolder) extra;

                final PointerChange wrapEventChanged = (PointerChange)xxx;

                    final long position = wrapEventChanged.position;
                    final SelectionManager bf = (SelectionManager) this_focusTarget.manager;
                    EditorSession layoutState;
                    final boolean handled;
                    if (bf.hasFocus() && bf.getTextValue().text.text.length() != 0 && (layoutState = bf.layoutState) != null && layoutState.layoutResult() != null) {
                        this_focusTarget.updateSelection(bf.getTextValue(), position, false, this_modifier);
                        handled = true;
                    } else {
                        handled = false;
                    }

                    // Only a handled event is consumed and marked processed, so an unhandled one
                    // stays available to other handlers.
                    if (handled) {
                        wrapEventChanged.consume();
                        isProcessed.value = true;
                    }

                    return UnitResult.INSTANCE;
                    }
            // Wraps the two suppliers, the argument transformation and the block into a new
            // FloatSource, which is returned.
            case 23:{
                final ValueSupplier this_map = (ValueSupplier) source;

                final ValueSupplier tf = (ValueSupplier) target;
                 final ComposeFunction block = (ComposeFunction) extra;
                 final TransformSpec transformation = (TransformSpec)xxx;
                    return new FloatSource(this_map, tf, transformation, block);
                }
            // Parses one JSON episode link into zero or more Episode records. The count in source
            // grows with every link, even links that are rejected.
            case 24:{
                final IntCounter episodeCount = (IntCounter) source;
                final ArrayList episodesInserted = (ArrayList) target;
                final SeriesEntry episodeMapper = (SeriesEntry) extra;
                final JsonMap episodeLink = (JsonMap)xxx;

                    episodeCount.value++;
                    RegexHolder digitsPattern = StalkerPortalProvider.DIGITS_PATTERN;
                    // A missing or blank "cmd" discards the link, because every stream URL is
                    // built from it.
                    String cmd = JsonUtil.stringOrNull(episodeLink, "cmd");
                    if (cmd != null) {
                        if (StringChecks.isBlank(cmd)) {
                            cmd = null;
                        }
                        if (cmd != null) {
                            String name = JsonUtil.stringOrNull(episodeLink, "name");
                            int seasonNumber;
                            // The season number comes from the first pattern match in "name" when
                            // that match parses as an int; otherwise the running link count is
                            // used, so the third link gets 3.
                            if (name != null) {
                                RegexHolder regex = StalkerPortalProvider.DIGITS_PATTERN;
                                Matcher matcher = ((Pattern) regex.value).matcher(name);
                                RegexGroups match;
                                if (!matcher.find(0)) {
                                    match = null;
                                } else {
                                    match = new RegexGroups(matcher, name);
                                }
                                Integer number;
                                if (match != null) {
                                    String digits = match.matcher.group();
                                    number = StringParsing.toIntOrNull(digits);
                                } else {
                                    number = null;
                                }
                                if (number != null) {
                                    seasonNumber = number;
                                } else {
                                    seasonNumber = episodeCount.value;
                                }
                            } else {
                                seasonNumber = episodeCount.value;
                            }
                            // Episode numbers come from the "series" array. Non-scalar entries and
                            // strings that do not parse as ints are skipped, so ["1", "x", "3"]
                            // gives 1 and 3.
                            Object series = episodeLink.get("series");
                            JsonList seriesList;
                            if (series instanceof JsonList) {
                                seriesList = (JsonList) series;
                            } else {
                                seriesList = null;
                            }
                            Iterable episodes;
                            if (seriesList != null) {
                                ArrayList numbers = new ArrayList<>();
                                episodes = numbers;
                                for (JsonNode node : (List<JsonNode>) seriesList.items) {
                                    JsonScalar scalar;
                                    if (node instanceof JsonScalar) {
                                        scalar = (JsonScalar) node;
                                    } else {
                                        scalar = null;
                                    }
                                    String content;
                                    Integer episodeNumber;
                                    if (scalar != null && (content = scalar.getContent()) != null) {
                                        episodeNumber = StringParsing.toIntOrNull(content);
                                    } else {
                                        episodeNumber = null;
                                    }
                                    if (episodeNumber != null) {
                                        numbers.add(episodeNumber);
                                    }
                                }
                            } else {
                                episodes = null;
                            }

                            // A missing series array gives an empty iteration, so the link adds no
                            // episodes.
                            for (Iterator iterator = (episodes == null ? EmptyItems.INSTANCE : episodes).iterator(); iterator.hasNext();) {
                                int episode = ((Number) iterator.next()).intValue();
                                // The id joins the series id, season and episode with colons;
                                // season 2, episode 3 gives "<id>:2:3".
                                String id = new StringBuilder(episodeMapper.id).append(":").append(seasonNumber).append(":")
                                        .append(episode).toString();
                                String title = TextJoin.join("\u00c9pisode ", episode);
                                // The stream URL carries the episode number and the raw cmd
                                // separated by "|".
                                String streamUrl = "stalker-vod:" + episode + "|" + cmd;
                                String description = JsonUtil.stringOrNull(episodeLink, "description");
                                // A blank description is stored as null.
                                String desc = description != null && !StringChecks.isBlank(description) ? description : null;

                                episodesInserted.add(new Episode(id, seasonNumber, episode, title, streamUrl, desc, null, null));
                            }
                        }
                    }

                    return UnitResult.INSTANCE;
                    }
            // Rewrites a style range while a flag says so. A TextSpanStyle range with exactly the
            // same bounds as the target is replaced by the new style, or by a default
            // TextSpanStyle when that style is null.
            case 25:{
                final BooleanHolder hasLayoutCoordinatesChanged = (BooleanHolder) source;
                final StyleRange this_onSizeChanged = (StyleRange) target;
                final TextSpanStyle newTextLayoutNode = (TextSpanStyle) extra;
                final StyleRange isStale = (StyleRange)xxx;

                    StyleRange returnValue;
                    if (hasLayoutCoordinatesChanged.value) {
                        Object item = isStale.item;
                        int end = isStale.end;
                        int start = isStale.start;
                        // Ranges with other bounds, or items that are not a TextSpanStyle, are
                        // returned unchanged.
                        if (item instanceof TextSpanStyle && start == this_onSizeChanged.start && end == this_onSizeChanged.end) {
                            returnValue = new StyleRange(start, end,
                                    newTextLayoutNode == null
                                    ? new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : newTextLayoutNode);
                        } else {
                            returnValue = isStale;
                        }
                    } else {
                        returnValue = isStale;
                    }
                    // The flag is recomputed after each range from whether that range equals the
                    // target, so every call decides for the range that follows it.
                    hasLayoutCoordinatesChanged.value = this_onSizeChanged.equals(isStale);
                    return returnValue;
                    }
            // Applies a batch of commands through the input host, pushes the result to the last
            // stored session reference if there is one, and passes it to the callback.
            case 26:{
                final InputHost pointerInputWithSwipeDismiss = (InputHost) source;
                final ComposeFunction key1 = (ComposeFunction) target;

                final ObjectHolder elapsedPress = (ObjectHolder) extra;

                final List line = (List)xxx;

                    final InputSessionRef previousLine = (InputSessionRef) elapsedPress.value;
                    final TextFieldValue cursorOffset = pointerInputWithSwipeDismiss.applyCommands(line);

                    if (previousLine != null) {
                        previousLine.update(null, cursorOffset);
                    }

                    key1.invoke(cursorOffset);

                    return UnitResult.INSTANCE;
                }
            // The key-command handling is kept in applyTextCommand, which reads source, target and
            // extra with its own types.
            case 27:
                return applyTextCommand(xxx);
            // Builds the text context menu between two dividers; each item is added only when its
            // condition holds.
            default:{
                SelectionManager bf = (SelectionManager) source;
                CoroutineScope scope = (CoroutineScope) target;
                Context context = (Context) extra;
                MenuBuilder builder = (MenuBuilder) xxx;
                MenuItemList items = builder.items;
                MenuDivider divider = MenuDivider.INSTANCE;
                // The same divider instance opens and closes the menu.
                items.add(divider);

                TextContextItem autofillBeforeCut = TextContextItem.Autofill;
                // Cut requires a non-collapsed selection, an editable field, a transformation that
                // is not a PasswordTransform and a clipboard. Copy drops only the editable
                // condition.
                boolean canCut = !TextSpanRange.isCollapsed(bf.getTextValue().selection) && bf.isEditable() && !(bf.transformation instanceof PasswordTransform) && bf.clipboard != null;
                // Handler lambdas and resources are built even when the item is then left out.
                TextActionLambda cutAction = new TextActionLambda((byte) 1, null, bf);
                ContextLambda cutTask = new ContextLambda(scope, cutAction, (byte) 21);
                Resources resources = context.getResources();
                MenuActionLambda onCut = new MenuActionLambda(cutTask, null, (byte) 23);
                if (canCut) {
                    Object key = SharedUtils.CUT;
                    String label = resources.getString(android.R.string.cut);
                    items.add(new MenuAction(key, label, android.R.attr.actionModeCutDrawable, onCut));
                }

                TextContextItem autofillBeforeCopy = TextContextItem.Autofill;
                boolean canCopy = !TextSpanRange.isCollapsed(bf.getTextValue().selection) && !(bf.transformation instanceof PasswordTransform) && bf.clipboard != null;
                TextActionLambda copyAction = new TextActionLambda((byte) 2, null, bf);
                ContextLambda copyTask = new ContextLambda(scope, copyAction, (byte) 21);
                Resources copyResources = context.getResources();
                MenuActionLambda onCopy = new MenuActionLambda(copyTask, null, (byte) 23);
                if (canCopy) {
                    Object key = SharedUtils.COPY;
                    String label = copyResources.getString(android.R.string.copy);
                    items.add(new MenuAction(key, label, android.R.attr.actionModeCopyDrawable, onCopy));
                }

                TextContextItem autofillBeforePaste = TextContextItem.Autofill;
                // Paste requires an editable field, a true paste-available state and a clipboard;
                // it does not depend on the selection.
                boolean canPaste = bf.isEditable() && ((Boolean) bf.pasteAvailable.getValue()).booleanValue() && bf.clipboard != null;
                TextActionLambda pasteAction = new TextActionLambda((byte) 3, null, bf);
                ContextLambda pasteTask = new ContextLambda(scope, pasteAction, (byte) 21);
                Resources pasteResources = context.getResources();
                MenuActionLambda onPaste = new MenuActionLambda(pasteTask, null, (byte) 23);
                if (canPaste) {
                    Object key = SharedUtils.PASTE;
                    String label = pasteResources.getString(android.R.string.paste);
                    items.add(new MenuAction(key, label, android.R.attr.actionModePasteDrawable, onPaste));
                }

                TextContextItem autofillBeforeSelectAll = TextContextItem.Autofill;
                // Select-all is offered unless the selection length already equals the text
                // length, so it is hidden for empty text because 0 equals 0.
                boolean canSelectAll = TextSpanRange.length(bf.getTextValue().selection) != bf.getTextValue().text.text.length();
                SelectionLambda selectAllDone = new SelectionLambda(bf, (byte) 0);
                SelectionLambda selectAllAction = new SelectionLambda(bf, (byte) 1);
                Resources selectAllResources = context.getResources();
                // Select-all passes a second lambda to the menu action, while the other items pass
                // null there.
                MenuActionLambda onSelectAll = new MenuActionLambda(selectAllAction, selectAllDone, (byte) 23);
                if (canSelectAll) {
                    Object key = SharedUtils.SELECT_ALL;
                    String label = selectAllResources.getString(android.R.string.selectAll);
                    items.add(new MenuAction(key, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll));
                }

                TextContextItem autofill = TextContextItem.Autofill;
                // Autofill is offered only in editable fields with a collapsed cursor, and takes
                // its key, label resource and icon from the Autofill entry.
                boolean canAutofill = bf.isEditable() && TextSpanRange.isCollapsed(bf.getTextValue().selection);
                SelectionLambda autofillAction = new SelectionLambda(bf, (byte) 2);
                Resources autofillResources = context.getResources();
                MenuActionLambda onAutofill = new MenuActionLambda(autofillAction, null, (byte) 23);
                if (canAutofill) {
                    Object key = autofill.key;
                    String label = autofillResources.getString(autofill.labelRes);
                    int iconAttr = autofill.iconAttr;
                    items.add(new MenuAction(key, label, iconAttr, onAutofill));
                }
                items.add(divider);
                return UnitResult.INSTANCE;
            }
        }

}
/**
 * Constructor whose parameter order puts extra before target and types target as a String,
 * matching kinds 5 and 15, which read target as a String key.
 */
public ActionHandler2(final byte kind, final Object source, final Object extra, final String target) {
	   this.kind = kind;
	       this.target = target;
	       this.source = source;
	       this.extra = extra;
	   }

/**
 * General constructor: the three slots come first and kind last.
 */
public ActionHandler2(final Object source, final Object target, final Object extra, final byte kind) {
		   this.kind = kind;
		       this.source = source;
		       this.target = target;
		       this.extra = extra;
		   }

/**
 * Fixes kind to 8, the delta-consumer branch; the continuation argument is not stored.
 */
public ActionHandler2(final FloatHolder source, final DeltaConsumer target, final FloatHolder extra, final ContinuationRef continuation) {
		   this.kind = 8;
		       this.source = source;
		       this.target = target;
		       this.extra = extra;
		   }

/**
 * Fixes kind to 6, the scroll-step branch; the ScrollSpec argument is not stored.
 */
public ActionHandler2(final StoreController source, final ScrollSpec spec, final Job target, final ScrollScopeHolder extra) {
		   this.kind = 6;
		       this.source = source;
		       this.target = target;
		       this.extra = extra;
		   }
}
