package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A component's interaction source (Compose's MutableInteractionSource): the press, release and
 * cancel interactions emitted to it reach every collector of [interactions], in order.
 */
open class PressTracker {
    val interactions = MutableSharedFlow<UiInteraction>(extraBufferCapacity = 16)

    suspend fun emit(interaction: UiInteraction) {
        interactions.emit(interaction)
    }
}
