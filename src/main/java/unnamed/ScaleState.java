package unnamed;

/**
 * What a core text field's inner content reads of the field's state (part of Compose's
 * LegacyTextFieldState): the minimum height of a single-line field in dp (valueState, a DpValue;
 * 0 until known) and the last layout of the field's text (null before the first layout).
 */
public final class ScaleState {
    public final MutableState valueState = new MutableState(new DpValue(0f));
    public TextLayoutResult layoutResult;
}
