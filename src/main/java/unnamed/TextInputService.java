package unnamed;

/**
 * The platform text input a text field drives (Compose's PlatformTextInputService): starting and
 * stopping input, the software keyboard, and the value, bounds and layout the input method sees.
 */
public interface TextInputService {
    void startInput(TextFieldValue value, ImeOptions imeOptions, ActionHandler2 onEditCommand, TextEditorCallbacks onImeActionPerformed);

    void stopInput();

    void showKeyboard();

    void hideKeyboard();

    void updateState(TextFieldValue oldValue, TextFieldValue newValue);

    void updateBoundingRect(BoundsRect rect);

    void updateInputData(TextFieldValue value, TextLayout textLayout, TextLayoutResult textLayoutResult, InputMetrics textFieldToRoot, BoundsRect innerTextFieldBounds, BoundsRect decorationBoxBounds);

    void dispose();
}
