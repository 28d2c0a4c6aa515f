package unnamed;

/**
 * What a text field's input effect leaves to undo, by kind: kind 1 leaves nothing, since the input
 * session it may have started is closed by the field itself when it loses focus.
 */
public final class DisposeResult implements Runnable {
    public final byte kind;

    public DisposeResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
