package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The licence key form's Activate (kind 4; [activating] is set before launch): the key typed in
 * [key] is redeemed on the account ([PremiumViewModel.applyLicence], the backend decides). A
 * redeemed key empties the field; a refused one leaves it and puts the reason in [message].
 * [activating] is cleared either way. The fifth argument is the compiled lambda's and is not used.
 */
class ActivationTask(
    private val viewModel: PremiumViewModel,
    private val key: MutableState,
    private val message: MutableState,
    private val activating: MutableState,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    @JvmField val kind: Byte,
) : ComposeFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        try {
            val result = viewModel.applyLicence((key.value as String).trim())
            message.value = result.exceptionOrNull()?.message
            if (result.isSuccess) key.value = ""
        } finally {
            activating.value = false
        }
    }
}
