package unnamed;

/** Holds a runnable to run later (a back dispatcher's fallback, a deferred task's body). */
public final class RunnableHolder {
    public final Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
