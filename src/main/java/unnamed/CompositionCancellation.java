package unnamed;

import java.util.concurrent.CancellationException;

/** A cancellation of composition work (kotlinx's CancellationException); kind tells its cases apart. */
public class CompositionCancellation extends CancellationException {
    public final byte kind;

    public CompositionCancellation(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
