package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The player screen's number entry (a LaunchedEffect keyed on the typed digits): once no digit
 * has come for [ENTRY_TIMEOUT_MS], the number is looked up through [lookupByNumber] (a suspend
 * (Int) -> ChannelDetail?) and the entry is cleared. A channel found becomes the one played
 * directly: the current one is kept as the previous selection, and the retry state is reset. An
 * unknown number changes nothing else.
 */
class ChannelSelectEffect(
    @JvmField val lookupByNumber: ComposeLambda2,
    @JvmField val numberInput: MutableState,
    @JvmField val playingDetail: MutableState,
    @JvmField val currentIndex: IntState,
    @JvmField val directDetail: MutableState,
    @JvmField val currentDetail: MutableState,
    @JvmField val reloadCounter: IntState,
    @JvmField val fallbackActive: MutableState,
    @JvmField val previousSelection: MutableState,
    continuation: Continuation<*>?,
) : ComposeFunction, FunctionBase<Any?> {
    /** A two-argument (scope, continuation) block, as coroutine starters check it. */
    override val arity: Int get() = 2

    override fun invoke(first: Any?, second: Any?): Any? {
        val body: suspend () -> Unit = body@{
            val typed = numberInput.getValue() as String
            if (typed.isEmpty()) return@body
            delay(ENTRY_TIMEOUT_MS)
            val number = typed.toIntOrNull()
            // Cleared once looked up: the effect is keyed on the entry, so clearing it first cancelled the lookup.
            val found = number?.let { suspendCoroutineUninterceptedOrReturn<Any?> { c -> lookupByNumber.invoke(it, c) } } as ChannelDetail?
            numberInput.setValue("")
            if (found == null) return@body
            val current = currentDetail.getValue() as ChannelDetail?
            if (current != null) {
                // As the key handler keeps it: -1 for a channel played directly, not the one at the list's index.
                previousSelection.setValue(Pair2(if (directDetail.getValue() == null) currentIndex.getInt() else -1, current))
            }
            directDetail.setValue(found)
            currentDetail.setValue(found)
            playingDetail.setValue(found)
            reloadCounter.setInt(0)
            fallbackActive.setValue(false)
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    companion object {
        const val ENTRY_TIMEOUT_MS = 1500L
    }
}
