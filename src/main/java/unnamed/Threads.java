package unnamed;

/** The current thread's id, as the per-thread values (ThreadStore kind 11) key them. */
public final class Threads {
    private Threads() {
    }

    public static long currentId() {
        return Thread.currentThread().getId();
    }
}
