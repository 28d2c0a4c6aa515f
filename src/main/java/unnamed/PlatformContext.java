/*
 * Closable bundle that gives access to a file system, a scheduler, a dispatcher and an event
 * logger.
 */
package unnamed;

public interface PlatformContext extends AutoCloseable {
    StorageFileSystem getFileSystem();

    Scheduler getScheduler();

    LayoutUtils getDispatcher();

    EventLogger getLogger();
}
