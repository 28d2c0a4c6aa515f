package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The global observers of state writes, changed and called under the snapshot lock: each write
 * observer (a ComposeFunction) is told of every state written outside a snapshot's own observers.
 */
public final class SnapshotRegistry {
    public static final Object lock = SnapshotKernel.lock;
    public static final List<ComposeFunction> writeObservers = new ArrayList<>();

    private SnapshotRegistry() {
    }
}
