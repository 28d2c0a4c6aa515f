package unnamed;

import java.util.List;

/** A composition trace: its frames (Bucket), innermost first, and what the enclosing composition left. */
public final class CompositionTrace {
    public final List frames;
    public final Object remainder;

    public CompositionTrace(List frames, Object remainder) {
        this.frames = frames;
        this.remainder = remainder;
    }
}
