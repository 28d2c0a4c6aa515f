package unnamed

import kotlin.coroutines.Continuation

/**
 * A request of the premium model run as one action ([PremiumViewModel.launch] runs it): the consent
 * actions (ActionHandler2 kinds 0 and 1) post their consents this way ([RemoteFetchCoroutine]). The
 * request goes through [PremiumViewModel.runRequest]: the session is reloaded after it, and a failure
 * is shown as the model's error.
 */
class RequestFlow(
    private val model: PremiumViewModel,
    private val request: suspend () -> Any?,
) : suspend () -> Unit {
    /** The compiled lambda's shape: the third capture and the completion are null at every caller. */
    constructor(model: PremiumViewModel, request: suspend () -> Any?, third: Any?, completion: Continuation<*>?) : this(model, request)

    override suspend fun invoke() = model.runRequest(request)
}
