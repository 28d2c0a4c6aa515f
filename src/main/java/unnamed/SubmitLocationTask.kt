package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The new-password form's Send (run with progress through [PremiumViewModel.runTask]): the reset
 * code mailed to [email] and the new [password] go to the backend (POST auth/password/reset, no
 * session needed); once accepted [onDone] runs (back to the account screen to sign in). A refusal
 * is shown as the view model's error. The last argument is the compiled lambda's and is not used.
 */
class SubmitLocationTask(
    private val viewModel: PremiumViewModel,
    private val email: String,
    private val code: String,
    private val password: String,
    private val onDone: ValueSupplier,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : ComposeFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        val body = LinkedHashMap<String, JsonElement>()
        body["email"] = JsonParser.primitiveOf(email.trim())
        body["code"] = JsonParser.primitiveOf(code)
        body["password"] = JsonParser.primitiveOf(password)
        try {
            viewModel.api.call { viewModel.api.api.request("POST", "auth/password/reset", JsonObject(body), false) }
        } catch (e: ApiException) {
            viewModel.showError(e.message)
            return
        }
        onDone.get()
    }
}
