package unnamed;

import java.util.concurrent.CancellationException;

/** An animation stopped before it ran (a fling on a scrollable that takes no flings). */
public final class AnimationCancelledException extends CancellationException {
    public AnimationCancelledException(String message, byte unused) {
        super(message);
    }
}
