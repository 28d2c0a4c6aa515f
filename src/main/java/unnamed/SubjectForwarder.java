/*
 * Feeds three callback styles into one pending continuation: errors resume it with a failure,
 * values with the value, and task completion with the result string or null.
 */
package unnamed;

public final class SubjectForwarder implements ResponseListener, ResultCallback
{
    public final PendingContinuation subject;

    public SubjectForwarder(PendingContinuation continuation)
    {
        this.subject = continuation;
    }

    public void onError(Object obj)
    {
        LocalizedException localizedException = (LocalizedException)obj;
        localizedException.getClass();
        PendingContinuation continuation = this.subject;
        // Resuming happens only while the continuation's state is a SegmentCleanable; otherwise
        // the callback's result is dropped.
        if (continuation.getState() instanceof SegmentCleanable) {
            continuation.resume(new kotlin.Result.Failure(localizedException));
        }
    }

    public void onValue(Object obj)
    {
        ResponseValue d = (ResponseValue)obj;
        d.getClass();
        PendingContinuation continuation = this.subject;
        if (continuation.getState() instanceof SegmentCleanable) {
            continuation.resume(d);
        }
    }

    @Override
    public void update(TaskResult result)
    {
        PendingContinuation continuation = this.subject;
        if (continuation.getState() instanceof SegmentCleanable) {
            // A failed task and a successful task with a null result both resume with null.
            String str = result.isSuccessful() ? (String) result.getResult() : null;
            if (str != null) {
                continuation.resume(str);
            } else {
                continuation.resume(null);
            }
        }
    }
}
