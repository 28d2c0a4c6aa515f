/*
 * Forwards a legal link's click to a document opener: get passes the stored key to onOpenDocument
 * and always returns the unit value, whatever kind holds.
 */
package unnamed;

/** Clicking a legal link (kind 28): hands onOpenDocument the document's key. */
public final class LinkLambda implements ValueSupplier {
    public final ComposeFunction onOpenDocument;
    public final String key;
    public final byte kind;

    public LinkLambda(ComposeFunction onOpenDocument, String key, byte kind) {
        this.onOpenDocument = onOpenDocument;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object get() {
        onOpenDocument.invoke(key);
        return UnitValue.INSTANCE;
    }
}
