package unnamed;

/**
 * A composition host: the compose view whose focus and tree it serves. Kind 2 is instead a block
 * that stores what a ValueSupplier gives into a ResultHolder when run.
 */
public final class ComposeHost implements Runnable {
    public final BaseComposeView view;
    public final ResultHolder result;
    public final ValueSupplier block;
    public final byte kind;

    public ComposeHost(BaseComposeView view) {
        this.view = view;
        this.result = null;
        this.block = null;
        this.kind = 0;
    }

    public ComposeHost(ResultHolder result, Object block, byte kind) {
        this.view = null;
        this.result = result;
        this.block = (ValueSupplier) block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            result.value = block.get();
        }
    }
}
