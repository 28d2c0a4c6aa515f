/*
 * Resumption frame for DeviceSessionRepository.pollLoop. invokeSuspend stores the result, sets the
 * sign bit of label, and calls pollLoop again with null and this frame, which keeps scope and
 * label between calls.
 */
package unnamed;

public final class ResumableContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object scope;
    public final DeviceSessionRepository body;
    public int label;
    public Object result;

    public ResumableContinuation3(DeviceSessionRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.body = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.pollLoop(null, this);
    }
}
