package unnamed;

/** A modifier node that takes pointer events (Compose's PointerInputModifierNode). */
public interface InputAware {
    /** An event of the given pass; bounds is the node's size (two ints packed). */
    void onInputEvent(PointerEventClassifier event, Stage stage, long bounds);

    /** The gesture was cancelled before its end. */
    void onFocusLost();

    /** How far beyond its bounds the node takes touches (four sizes packed, see BoundsPacker). */
    long getContentInsets();
}
