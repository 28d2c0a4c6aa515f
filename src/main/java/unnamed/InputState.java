package unnamed;

/**
 * The text-input state a text field's modifier provides to its input node (and the scope a
 * composable is given under the same name); the code only hands it around under this name.
 */
public interface InputState {
}
