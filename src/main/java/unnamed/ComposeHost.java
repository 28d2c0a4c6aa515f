package unnamed;

/** A composition host: the compose view whose focus and tree it serves. */
public final class ComposeHost {
    public final BaseComposeView view;

    public ComposeHost(BaseComposeView view) {
        this.view = view;
    }
}
