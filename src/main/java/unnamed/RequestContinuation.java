package unnamed;

/**
 * The state of LocalLookup.buildPlaylistRequest's suspend state machine: its label (the high bit
 * marks a resumption) and the result it was resumed with. Building the request never suspends,
 * so nothing resumes it; a resumption keeps the result and marks the label.
 */
public final class RequestContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public RequestContinuation(ContinuationBase completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return result;
    }
}
