package unnamed;

/** A dispatcher running on a scheduler of its own threads, which close() shuts (kotlinx's SchedulerCoroutineDispatcher). */
public abstract class SchedulerDispatcherBase extends TaskDispatcher implements AutoCloseable {
    @Override
    public abstract void close();
}
