package unnamed

/** A source's sync has started; [channels] read so far. */
data class SyncStarted(@JvmField val channels: Int) : SyncState
