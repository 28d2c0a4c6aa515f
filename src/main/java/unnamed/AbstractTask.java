package unnamed;

public abstract class AbstractTask {
    /**
     * Rethrows t unchanged even when it is a checked exception, so callers need no throws clause.
     */
    public void throwUnchecked(Throwable t) {
        AbstractTask.<RuntimeException>sneakyThrow(t);
    }

    public abstract void run();

    /** Runs the task ({@link #run}) under the name the worker loop calls. */
    public final void execute() {
        run();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
