package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Sends the account events ([AppEvent]) to the model's event flow without waiting; false when its buffer is full. */
class AppEventSender(private val flow: MutableSharedFlow<AppEvent>) {
    fun trySend(event: AppEvent): Boolean = flow.tryEmit(event)
}
