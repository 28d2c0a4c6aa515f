package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.StaticLayout;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * BasicTextField: a focusable text node showing {@code value} that edits it through
 * {@code onValueChange} (the caller keeps the value): typed keys insert their character at the
 * end, Delete removes the last one, and the soft keyboard edits it through an InputConnection on
 * the host view, which is asked for the keyboard type and capitalization of the KeyboardOptions
 * given. Single-line fields ask for the Done action; Enter, or the keyboard's action key,
 * runs the keyboard actions (a function taking the EditorInfo action, or one taking nothing).
 * The keyboard's paste appends the clipboard's text; copy and cut take the whole text.
 * A caret is drawn after the text while the field has the focus. A decorationBox given as a modifier
 * (the padding of an outlined field's box) wraps the text inside the field's focus area, as Compose's
 * decoration box lies inside BasicTextField's focus target.
 */
public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void render(String value, ComposeFunction onValueChange, Object modifier, boolean readOnly, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, Scope3 composer, int changed, int changed1, int defaults) {
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : EmptyModifier.INSTANCE;
        TextStyle style = textStyle instanceof TextStyle ? (TextStyle) textStyle : TextStyle.DEFAULT;
        InputElement input = new InputElement(value, onValueChange, keyboardActions, singleLine, readOnly);
        input.keyboard = keyboardOptions instanceof KeyboardOptions ? (KeyboardOptions) keyboardOptions : KeyboardOptions.Default;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(BoxMeasurePolicy.DEFAULT, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(m.then(new FocusEventElement(input::focusChanged)).then(input)
                .then(decorationBox instanceof Modifier ? (Modifier) decorationBox : EmptyModifier.INSTANCE).then(new TextElement(visualTransformation instanceof VisualTransform ? ((VisualTransform) visualTransformation).filter(value == null ? "" : value).toString() : value, style, Colors.UNSPECIFIED, singleLine ? 1 : Math.max(1, maxLines == 0 ? Integer.MAX_VALUE : maxLines), !singleLine, false)),
                NodeSetter.SET_MODIFIER);
        composer.end(true);
    }

    /** The editing part of a text field: its value, where edits go, and the action to run. */
    static final class InputElement implements ModelSource {
        final String value;
        final ComposeFunction onValueChange;
        final Object actions;
        final boolean singleLine;
        final boolean readOnly;
        KeyboardOptions keyboard = KeyboardOptions.Default;
        InputNode node;

        InputElement(String value, ComposeFunction onValueChange, Object actions, boolean singleLine, boolean readOnly) {
            this.value = value == null ? "" : value;
            this.onValueChange = onValueChange;
            this.actions = actions;
            this.singleLine = singleLine;
            this.readOnly = readOnly;
        }

        Object focusChanged(Object state) {
            if (node != null) {
                node.focusChanged(((FocusState) state).isFocused);
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public NodeBase createModel() {
            InputNode n = new InputNode();
            onModelSet(n);
            return n;
        }

        @Override
        public void onModelSet(NodeBase node) {
            InputNode n = (InputNode) node;
            n.element = this;
            this.node = n;
            n.valueChanged();
        }
    }

    /** The focus target of a text field: keys, the input connection and the caret. */
    static final class InputNode extends FocusTargetNode implements KeyInputNode, PointerInputNode, DrawModifier {
        InputElement element;
        /** The text as edited by the input connection, ahead of the caller's value. */
        Editable editable;
        boolean caret;
        /** The text last handed to onValueChange, until the caller's next value: edits made before it recomposes build on it. */
        String sent;

        void valueChanged() {
            sent = null;
            if (editable != null && !editable.toString().equals(element.value)
                    && BaseInputConnection.getComposingSpanStart(editable) < 0) {
                editable.replace(0, editable.length(), element.value);
                Selection.setSelection(editable, editable.length());
            }
        }

        void focusChanged(boolean focused) {
            caret = focused;
            invalidate();
            BaseComposeView host = node != null ? node.owner : null;
            if (host == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focused) {
                imm.restartInput(host);
                imm.showSoftInput(host, 0);
            } else {
                imm.hideSoftInputFromWindow(host.getWindowToken(), 0);
            }
        }

        void edit(String text) {
            if (!element.readOnly && !text.equals(current())) {
                sent = text;
                element.onValueChange.invoke(text);
            }
        }

        String current() {
            return sent != null ? sent : element.value;
        }

        boolean action(int imeAction) {
            Object actions = element.actions;
            if (actions instanceof Function1) {
                ((Function1) actions).invoke(imeAction);
                return true;
            }
            if (actions instanceof Function0) {
                ((Function0) actions).invoke();
                return true;
            }
            return false;
        }

        int imeAction() {
            return element.singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NONE;
        }

        @Override
        public boolean onKeyEvent(KeyEvent event) {
            if (!isFocused()) {
                return false;
            }
            int code = event.getKeyCode();
            boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
            if (code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                if (element.singleLine) {
                    return down && action(imeAction()) || !down;
                }
                if (down) {
                    edit(current() + "\n");
                }
                return true;
            }
            if (code == KeyEvent.KEYCODE_DEL) {
                if (down && !current().isEmpty()) {
                    edit(current().substring(0, current().offsetByCodePoints(current().length(), -1)));
                }
                return true;
            }
            int ch = event.getUnicodeChar();
            if (ch != 0 && !Character.isISOControl(ch)) {
                if (down) {
                    edit(current() + new String(Character.toChars(ch)));
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onPreKeyEvent(KeyEvent event) {
            return false;
        }

        /** A tap gives the field the focus, and so the keyboard, as Compose's text field does. */
        @Override
        public boolean onPointerEvent(android.view.MotionEvent event, float x, float y, int width, int height) {
            if (event.getActionMasked() == android.view.MotionEvent.ACTION_UP) {
                requestFocus();
            }
            return true;
        }

        /** The connection the soft keyboard edits the field through. */
        InputConnection connect(BaseComposeView host, EditorInfo info) {
            KeyboardOptions k = element.keyboard;
            info.inputType = KeyboardType.inputType(k.keyboardType);
            if ((info.inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
                info.inputType |= KeyboardCapitalization.inputFlag(k.capitalization) | (element.singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            }
            info.imeOptions = imeAction() | EditorInfo.IME_FLAG_NO_FULLSCREEN;
            editable = Editable.Factory.getInstance().newEditable(element.value);
            Selection.setSelection(editable, editable.length());
            info.initialSelStart = editable.length();
            info.initialSelEnd = editable.length();
            return new BaseInputConnection(host, true) {
                @Override
                public Editable getEditable() {
                    return editable;
                }

                @Override
                public boolean endBatchEdit() {
                    boolean more = super.endBatchEdit();
                    edit(editable.toString());
                    return more;
                }

                @Override
                public boolean commitText(CharSequence text, int newCursorPosition) {
                    boolean done = super.commitText(text, newCursorPosition);
                    edit(editable.toString());
                    return done;
                }

                @Override
                public boolean setComposingText(CharSequence text, int newCursorPosition) {
                    boolean done = super.setComposingText(text, newCursorPosition);
                    edit(editable.toString());
                    return done;
                }

                @Override
                public boolean deleteSurroundingText(int before, int after) {
                    boolean done = super.deleteSurroundingText(before, after);
                    edit(editable.toString());
                    return done;
                }

                @Override
                public boolean performEditorAction(int editorAction) {
                    return action(editorAction);
                }

                @Override
                public boolean performContextMenuAction(int id) {
                    return clipboard(host, id);
                }
            };
        }

        /** The text toolbar's paste, copy and cut on the whole text, through the system clipboard. */
        boolean clipboard(BaseComposeView host, int id) {
            android.content.ClipboardManager clips = (android.content.ClipboardManager) host.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
                android.content.ClipData clip = clips.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    CharSequence text = clip.getItemAt(0).coerceToText(host.getContext());
                    edit(current() + (element.singleLine ? text.toString().replace('\n', ' ') : text));
                }
                return true;
            }
            if (id == android.R.id.copy || id == android.R.id.cut) {
                clips.setPrimaryClip(android.content.ClipData.newPlainText(null, element.value));
                if (id == android.R.id.cut) {
                    edit("");
                }
                return true;
            }
            return false;
        }

        @Override
        public void draw(ContentDrawScope scope) {
            scope.drawContent();
            if (!caret || node == null) {
                return;
            }
            float x = 0;
            float top = 0;
            float bottom = scope.height;
            for (NodeBase n : node.nodes) {
                if (n instanceof TextElement.Node && ((TextElement.Node) n).layout != null) {
                    StaticLayout l = ((TextElement.Node) n).layout;
                    int line = l.getLineCount() - 1;
                    // The text's layer sits inside this one by the decoration's padding.
                    Rect text = FocusOwner.bounds(n);
                    Rect own = FocusOwner.bounds(this);
                    x = (element.value.isEmpty() ? 0 : l.getLineRight(line)) + text.left - own.left;
                    top = l.getLineTop(line) + text.top - own.top;
                    bottom = l.getLineBottom(line) + text.top - own.top;
                }
            }
            Paint paint = new Paint();
            paint.setColor(0xFF000000);
            paint.setStrokeWidth(Math.max(1f, scope.density * 2));
            scope.canvas.drawLine(x, top, x, bottom, paint);
        }
    }
}
