package unnamed;

/**
 * A suspend operation compiled to a state machine whose frame is {@link RetryContinuation}:
 * attempt starts it, and the frame re-enters it on resume with the sign bit of its label set.
 */
public interface RetryOperation {
    Object attempt(int arg, RetryContinuation continuation);
}
