/*
 * Holds one process-wide atomic reference that starts at EmptyState.DEFAULT.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalDispatcherHolder {
   public static final AtomicReference pending = new AtomicReference<>(EmptyState.DEFAULT);
}
