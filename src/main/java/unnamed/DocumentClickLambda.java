package unnamed;

/** Opens a legal document from the consent card's list: the opened-document state takes its key. */
public final class DocumentClickLambda implements Action {
    public final String document;
    public final MutableState openedDocument;
    public final byte kind;

    public DocumentClickLambda(String document, MutableState openedDocument, byte kind) {
        this.document = document;
        this.openedDocument = openedDocument;
        this.kind = kind;
    }

    @Override
    public Object get() {
        openedDocument.setValue(document);
        return kotlin.Unit.INSTANCE;
    }
}
