package unnamed;

/** Opens one legal document of the list: stores its name as the open document. kind is the compiled variant. */
public final class LabelSelect implements Action {
    public final String document;
    public final MutableState openedDocument;
    public final byte kind;

    public LabelSelect(String document, MutableState openedDocument, byte kind) {
        this.document = document;
        this.openedDocument = openedDocument;
        this.kind = kind;
    }

    @Override
    public Object get() {
        openedDocument.setValue(document);
        return UnitValue.INSTANCE;
    }
}
