package unnamed;

import kotlin.coroutines.Continuation;

/** A compiled suspend function's frame under another name: a ContinuationBase (kotlin's machinery). */
public abstract class SuspendFrame extends ContinuationBase {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
