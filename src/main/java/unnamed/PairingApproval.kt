package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The Connect a TV page's two calls (AccountSettings): the device waiting under a code (SuspendApiCall 1), then
 * its approval ([PairingApprover]: this device's sources and category settings go along, encrypted for it).
 * A refusal shows the backend's message in [message].
 */
object PairingApproval {
    @JvmStatic
    fun lookUp(scope: CoroutineScope, api: ApiClient, code: String, device: MutableState, message: MutableState) {
        scope.launch {
            message.setValue(null)
            try {
                device.setValue(api.call { SuspendApiCall(api, code, null, 1).invokeSuspend(Unit) })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.setValue(e.message)
            }
        }
    }

    @JvmStatic
    fun approve(scope: CoroutineScope, api: ApiClient, viewModel: MainViewModel, code: String, device: MutableState, message: MutableState) {
        scope.launch {
            try {
                api.call {
                    PairingApprover(device.value as PairingInfo, api, code, viewModel.sources.all(), viewModel.repository.sources.serialize(), null)
                        .invokeSuspend(Unit)
                }
                device.setValue(null)
                message.setValue(Localization.pick("Appareil connect\u00e9", "Device connected"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.setValue(e.message)
            }
        }
    }
}
