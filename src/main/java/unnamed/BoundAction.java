package unnamed;

/** A click action bound to its argument: calling it hands the programme to the callback (a timeline segment's click). */
public final class BoundAction implements ValueSupplier {
    private final Programme programme;
    private final ComposeFunction callback;

    public BoundAction(Programme programme, ComposeFunction callback, byte kind) {
        this.programme = programme;
        this.callback = callback;
    }

    @Override
    public Object get() {
        return callback.invoke(programme);
    }
}
