package unnamed;

/** A legal link's click in the settings screen (kind 2): the document state opens the link's document key. */
public final class LinkClickAction implements Action {
    private final String key;
    private final MutableState document;
    private final byte kind;

    public LinkClickAction(String key, MutableState document, byte kind) {
        this.key = key;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 2) {
            throw new IllegalStateException("LinkClickAction kind " + kind + " has no caller");
        }
        document.setValue(key);
        return UnitResult.INSTANCE;
    }
}
