package unnamed;

import java.util.TreeMap;

/**
 * The shared state of the snapshots: the lock they change it under, the snapshot each thread is
 * in (threadSnapshot), the ids of the open snapshots, and the pinned ids (an open snapshot pins the
 * lowest id it may still read, so nothing it can see is reused while it lives).
 */
public final class SnapshotKernel {
    public static final Object lock = new Object();
    public static final ThreadLocal<SnapshotBase> threadSnapshot = new ThreadLocal<>();
    static SnapshotIdSet openSnapshots = SnapshotIdSet.EMPTY;
    private static final TreeMap<Long, Integer> pinned = new TreeMap<>();

    private SnapshotKernel() {
    }

    /**
     * The read observer of a snapshot taken with observer inside one with parent: both are told of
     * each read (parent only when mergeParent), one alone is used as it is.
     */
    public static ComposeFunction mergeObservers(ComposeFunction observer, ComposeFunction parent, boolean mergeParent) {
        ComposeFunction other = mergeParent ? parent : null;
        if (observer != null && other != null && observer != other) {
            return new ComposeFunction() {
                @Override
                public Object invoke(Object state) {
                    observer.invoke(state);
                    other.invoke(state);
                    return kotlin.Unit.INSTANCE;
                }
            };
        }
        return observer != null ? observer : other;
    }

    /** Tells the read observer of the thread's snapshot that state was read. */
    static void notifyRead(Object state) {
        SnapshotBase snapshot = threadSnapshot.get();
        if (snapshot != null) {
            ComposeFunction observer = snapshot.getReadObserver();
            if (observer != null) {
                observer.invoke(state);
            }
        }
    }

    /** Whether id belongs to a snapshot not closed yet. */
    public static boolean isOpen(long id) {
        synchronized (lock) {
            return openSnapshots.get(id);
        }
    }

    /** The lowest pinned id, or whenNone. */
    public static long lowestPinned(long whenNone) {
        synchronized (lock) {
            return pinned.isEmpty() ? whenNone : pinned.firstKey();
        }
    }

    static void pin(long id) {
        pinned.merge(id, 1, Integer::sum);
    }

    static void unpin(long id) {
        pinned.computeIfPresent(id, (k, n) -> n == 1 ? null : n - 1);
    }
}
