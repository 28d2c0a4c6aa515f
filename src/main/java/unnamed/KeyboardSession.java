package unnamed;

/** Shows and hides the software keyboard (Compose's SoftwareKeyboardController). */
public interface KeyboardSession extends InputState {
    void showKeyboard();

    void hideKeyboard();
}
