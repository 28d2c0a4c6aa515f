package unnamed;

/**
 * The source of a component's press and focus interactions, as a text field is handed it; this
 * kit reads focus and presses from the views and nodes themselves, so it carries nothing.
 */
public class InteractionSource {
}
