/*
 * Continuation frame that stores the resumed result, sets the sign bit of label and re-enters
 * RetrySource.retry with 0.0f and itself.
 */
package unnamed;

public final class RetryContinuation2 extends SuspendFrame {
    public final RetrySource source;
    public Object result;
    public int label;

    public RetryContinuation2(RetrySource source, SuspendFrame continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.retry(0.0f, this);
    }
}
