package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** What a full flow buffer does with a new value (kotlinx's BufferOverflow): SUSPEND waits for room. */
public enum OverflowPolicy {
    SUSPEND(BufferOverflow.SUSPEND);

    public final BufferOverflow overflow;

    OverflowPolicy(BufferOverflow overflow) {
        this.overflow = overflow;
    }
}
