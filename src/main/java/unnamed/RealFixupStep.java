/*
 * Realizes pending fixup operations into the output inside a nested transaction on the slot store,
 * then records the anchor's resolved position in the outer transaction.
 */
package unnamed;

public final class RealFixupStep extends BufferStep {
    public static final RealFixupStep DEFAULT = new RealFixupStep(0, 3, 1);

    @Override
    public final void apply(Registry registry, Output output, Tx tx, Writer writer, Reporter reporter) {
        // Registry slots 0, 1 and 2 must hold the anchor, the slot store and the paired state; the
        // casts fail otherwise.
        final Slot store = (Slot) registry.get(1);
        Anchor anchor = (Anchor) registry.get(0);
        final PairedStateHolder state = (PairedStateHolder) registry.get(2);

        Tx nestedTx = store.open();
        try {
            final Wrapper nodeWatcher;
            if (reporter != null) {
                nodeWatcher = new Wrapper(reporter, tx, (byte) 26);
            } else {
                nodeWatcher = null;
            }

            if (!state.secondary.isEmpty()) {
                ComposeException.warn("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }

            state.primary.realize(output, nestedTx, writer, nodeWatcher);
        } catch (Throwable ex) {
            nestedTx.finish(false);
            throw ex;
        }
        nestedTx.finish(true);

        tx.begin();
        tx.record(store, store.resolve(anchor));
        tx.commit();
    }

    public RealFixupStep(int first, int second, int third) {
        super(first, second, third);
    }
}
