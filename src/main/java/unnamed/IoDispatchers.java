package unnamed;

/** The dispatcher the repository's blocking database and network work runs on. */
public final class IoDispatchers {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;

    private IoDispatchers() {
    }
}
