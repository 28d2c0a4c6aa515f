package unnamed;

public class LoggingJob extends CoroutineBase {
    @Override
    public final boolean handleException(Throwable th) {
        ComposeHelpers.handleCoroutineException(this.context, th);
        return true;
    }

    public LoggingJob(CleanupCallback cleanupCallback, boolean z) {
        super(cleanupCallback, z);
    }
}
