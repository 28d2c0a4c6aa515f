package unnamed;

/** The body of a task source's deferred work: when run, it completes the source's parent signal. */
public final class SourceLambda implements Runnable {
    public final TaskSource source;
    public final byte kind;

    public SourceLambda(TaskSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.parent().job.complete();
    }
}
