package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Short messages for the viewer (a source gone, a limit reached): the latest one is in [current]
 * for the screen to show; an error that came with it is logged.
 */
object Notices {
    private val latest = MutableStateFlow<String?>(null)
    @JvmField val current: StateFlow<String?> = latest

    @JvmStatic
    fun show(message: String, error: Throwable?) {
        if (error != null) {
            Log.w("Notices", message, error)
        }
        latest.value = message
    }
}
