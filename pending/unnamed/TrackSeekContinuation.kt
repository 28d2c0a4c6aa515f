/*
 * Runs one store action on the holder's store, picked by kind: seek to a pointer position, send a
 * track scroll as user input, or switch the track's live flag on or off.
 */
package unnamed

class TrackSeekContinuation(private val kind: Byte, private val player: NodeHolder, private val trackId: Long) : suspend (Any?) -> Any? {
    // Kind 0 takes the track id from the position passed to invoke
    constructor(player: NodeHolder) : this(0, player, 0L)

    /**
     * Only kind 0 returns the store call's result; any kind other than 0, 1 or 2 turns live off.
     */
    override suspend fun invoke(input: Any?): Any? = when (kind.toInt()) {
        0 -> this@TrackSeekContinuation.player.store.seekTo((input as PointerPosition).value)
        1 -> {
            this@TrackSeekContinuation.player.store.send(StoreSession.UserInput, TrackScrollBlock(trackId, null))
            Unit
        }
        2 -> {
            this@TrackSeekContinuation.player.store.setLive(trackId, true)
            Unit
        }
        else -> {
            this@TrackSeekContinuation.player.store.setLive(trackId, false)
            Unit
        }
    }
}
