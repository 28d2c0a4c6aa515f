/*
 * Wraps a captured consent flag and callback as a value supplier; each get call sends the flipped
 * flag, so accepted true sends false.
 */
package unnamed;

/** Clicking the consent text (kind 1): hands onAcceptedChange the opposite of accepted. */
public final class ConsentLambda implements ValueSupplier {
    public final ComposeFunction onAcceptedChange;
    public final boolean accepted;
    public final byte kind;

    public ConsentLambda(ComposeFunction onAcceptedChange, boolean accepted, byte kind) {
        this.onAcceptedChange = onAcceptedChange;
        this.accepted = accepted;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The flag is fixed at construction, so repeated calls send the same value.
        onAcceptedChange.invoke(!accepted);
        return UnitValue.INSTANCE;
    }
}
