package unnamed;

import java.util.concurrent.Executor;

/** An executor that drops its tasks: listener events with no listener set go nowhere. */
public final class ExecutorImpl implements Executor {
    public final byte kind;

    public ExecutorImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
    }
}
