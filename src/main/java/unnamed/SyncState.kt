package unnamed

/** How a source's sync is going. */
interface SyncState
