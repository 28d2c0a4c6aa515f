package unnamed;

import java.util.concurrent.CancellationException;

/** Cancels the previous child of a latest-value flow when a new value arrives (kotlinx's ChildCancelledException). */
public final class k7 extends CancellationException {
    public k7() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
