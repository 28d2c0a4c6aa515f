package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Sends the account events ([AppEvent]) to the model's event flow without waiting; false when its buffer is full. */
class AppEventSender(private val flow: MutableSharedFlow<AppEvent>) {
    /** How many events were sent, and how many an activity handled (MainActivity handles the others it finds replayed). */
    @JvmField var sent = 0
    @JvmField var handled = 0

    fun trySend(event: AppEvent): Boolean = flow.tryEmit(event).also { if (it) sent++ }
}
