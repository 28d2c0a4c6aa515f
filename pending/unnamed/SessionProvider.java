package unnamed;

/**
 * Provides the current session used by the callers here.
 */
public interface SessionProvider {
    CleanupCallback getSession();
}
