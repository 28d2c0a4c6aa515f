package unnamed

import android.util.Log
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Short messages for the viewer (a source gone, a limit reached): the latest one is in [current],
 * each one as it comes in [shown] (MainActivity shows it as a toast; a collector that lags loses the oldest, not the newest); an error that came with it is logged.
 */
object Notices {
    private val latest = MutableStateFlow<String?>(null)
    @JvmField val current: StateFlow<String?> = latest
    @JvmField val shown = MutableSharedFlow<String>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmStatic
    fun show(message: String, error: Throwable?) {
        if (error != null) {
            Log.w("Notices", message, error)
        }
        latest.value = message
        shown.tryEmit(message)
    }
}
