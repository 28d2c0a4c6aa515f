package unnamed;

/** Dispatchers.Default under the names its callers read. */
public final class DispatcherDefaults {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;
    public static final DefaultDispatcher defaultDispatcher = DEFAULT;

    private DispatcherDefaults() {
    }
}
