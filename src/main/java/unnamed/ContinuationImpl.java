/*
 * Resumes a suspended body: invokeSuspend saves the incoming result, sets the highest bit of
 * suspendFlags and calls the body with this object as its only non-null argument.
 */
package unnamed;

public final class ContinuationImpl extends ContinuationBase {
    public final SuspendBody body;
    public ScreenStrings pending;
    public SourceFetchResult nodeCache;
    public RightOperandType rightOperand;
    public CursorState cursorState;
    public LeftOperandType leftOperand;
    public int savedIndex;
    public Object savedValue;
    public Object result;
    public int suspendFlags;

    public ContinuationImpl(SuspendBody body, ContinuationBase continuation) {
        super(continuation);

        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        this.suspendFlags |= Integer.MIN_VALUE;
        return body.invoke
                (null, null, null,
                        null, null, null, this);
    }
}
