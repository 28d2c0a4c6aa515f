package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A slot for a running job: {@code job} is a plain captured variable (kotlin's Ref.ObjectRef) for
 * callers on one thread, {@code jobRef} the atomic slot for callers that swap jobs concurrently; a
 * holder is used through one of the two.
 */
public final class JobHolder {
    public Object job;
    public final AtomicReference<Object> jobRef = new AtomicReference<>();
    /** As a text cursor's blink state: the cursor's alpha, which the blink job toggles. */
    public final FloatState alpha = new FloatState(0.0f);
    /** As a text cursor's blink state: whether the cursor blinks (else it stays shown). */
    public boolean enabled = true;
}
