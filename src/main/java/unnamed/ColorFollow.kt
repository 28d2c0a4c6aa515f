@file:JvmName("ColorFollow")

package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Moves [mapper] to each colour [target] takes (snapshotFlow { target.value }.collect
 * { mapper.animateTo(it) }); suspends until its coroutine is cancelled.
 */
suspend fun follow(target: ReadOnlyState, mapper: ColorMapper) {
    val changed = Channel<Unit>(Channel.CONFLATED)
    while (true) {
        var colour: Any? = null
        ReadRegistry().execute("ColorFollowEffect", GroupState { changed.trySend(Unit) }) { colour = target.value }
        mapper.animateTo(colour as QualifiedColor)
        changed.receive()
    }
}
