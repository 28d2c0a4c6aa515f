package unnamed;

public final class ResumableContinuation3 extends yc0 {
    public l3 scope;
    public final DeviceSessionRepository body;
    public int label;
    public Object result;

    public ResumableContinuation3(DeviceSessionRepository repository, yc0 completion) {
        super(completion);
        this.body = repository;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so pollLoop continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.body.pollLoop(null, this);
    }
}
