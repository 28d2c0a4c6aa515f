package unnamed;

/** Has a lifecycle (under the host's back dispatcher type, RunnableHolder) for saved state. */
public interface SavedStateRegistryOwner {
    RunnableHolder getLifecycle();
}
