package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition that runs callbacks at the end of its next frame (the composer is one). */
public abstract class FrameCallbackHost {
    /** Runs action after the next frame's changes are applied; the handle's call cancels it. */
    public abstract Function0 scheduleFrameEndCallback(Function0 action);
}
