package unnamed;

/**
 * What a text field keeps between compositions (Compose's LegacyTextFieldState): its recompose
 * scope, the text it last showed, the selection-handle, autofill and focus states, the preview
 * ranges drawn over the text, and the value and IME-action callbacks of its last composition.
 * A new value from the input goes through StateActionHandler, which resets the handle state when
 * the text changed, clears both preview ranges, hands the value to onValueChange and invalidates
 * the scope.
 */
public final class EditorSession {
    /** Receives each new value of the field. */
    public interface ValueHandler {
        void handle(TextFieldValue value);
    }

    /** Runs an IME action (EditorInfo's IME_ACTION_* code) and answers whether it was handled. */
    public interface ImeActions {
        boolean perform(int imeAction);
    }

    public final SourceBuffer sourceBuffer;
    /** Set by autofill; the next text change ends it instead of hiding the highlight. */
    public final MutableState selectionActive = new MutableState(Boolean.FALSE);
    /** Whether the autofill highlight shows. */
    public final MutableState toolbarVisible = new MutableState(Boolean.FALSE);
    public final MutableState handleState = new MutableState(LoadState.None);
    /** Whether the field has the focus. */
    public final MutableState watching = new MutableState(Boolean.FALSE);
    public AnnotatedString lastText;
    public ValueHandler onValueChange;
    public ImeActions actions;
    public TextLayoutState layoutState;
    /** The preview ranges (TextRange packs) of a handwriting selection and deletion. */
    public long selection;
    public long composition;
    /** The same preview ranges as states of TextSpanRange, read when the highlights are drawn. */
    public final MutableState selectionState = new MutableState(new TextSpanRange(0L));
    public final MutableState compositionState = new MutableState(new TextSpanRange(0L));
    /** Paints the selection and preview highlights. */
    public final HighlightPaint highlightPaint = new HighlightPaint();
    /** The selection background colour (packed). */
    public long highlightColor = Colors.color(0x664286F4L);

    public EditorSession(SourceBuffer sourceBuffer) {
        this.sourceBuffer = sourceBuffer;
    }

    public TextLayoutState getLayoutState() {
        return layoutState;
    }

    public TextLayoutState layoutResult() {
        return layoutState;
    }

    public void setSelection(long range) {
        selection = range;
        selectionState.setValue(new TextSpanRange(range));
    }

    public void setComposition(long range) {
        composition = range;
        compositionState.setValue(new TextSpanRange(range));
    }
}
