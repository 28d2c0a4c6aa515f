package unnamed;

import java.util.concurrent.CancellationException;

/** Cancels a mutation replaced by another of equal or higher priority. */
public final class InterruptedSignal extends CancellationException {
    public final byte kind;

    public InterruptedSignal(String message) {
        this(message, (byte) 0);
    }

    public InterruptedSignal(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
