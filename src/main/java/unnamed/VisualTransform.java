package unnamed;

/**
 * How a text field shows its value without changing it (VisualTransformation): the text drawn for
 * the text typed. Offsets map one to one, so the cursor stays where it is.
 */
public interface VisualTransform {
    CharSequence filter(CharSequence text);
}
