package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The parental PIN pad's check (kind 10), launched once four digits are typed: while [busy] holds
 * true the PIN is checked ([MainViewModel.verifyPin]: the first PIN ever typed becomes the PIN);
 * the right PIN runs [onDone], a wrong one empties the field for another try. The fifth argument
 * is the compiled lambda's and is not used.
 */
class CodeCheckTask(
    private val viewModel: MainViewModel,
    private val onDone: ValueSupplier,
    private val code: ObservableState,
    private val busy: MutableState,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    @JvmField val kind: Byte,
) : ComposeFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        busy.value = true
        try {
            if (viewModel.verifyPin(code.value as String)) {
                onDone.get()
            } else {
                (code as MutableState).value = ""
            }
        } finally {
            busy.value = false
        }
    }
}
