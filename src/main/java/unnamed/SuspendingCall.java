package unnamed;

/**
 * A suspend call compiled to a state machine whose frame is {@link ResumableContinuation2}:
 * execute starts it, and the frame re-enters it on resume with the sign bit of its label set.
 */
public interface SuspendingCall {
    Object execute(ResumableContinuation2 continuation);
}
