package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase

/**
 * The channel panel's loading effect (a LaunchedEffect keyed on the window's bounds): asks
 * [loadWindow] (a suspend (index) -> ChannelDetail?) for each channel index from [start] up to
 * [end] (excluded) in turn and appends each one found to [channels] as PairHolder(index, detail),
 * so the panel shows entries as they load; a moved window cancels it.
 */
class WindowEffect(
    @JvmField val channels: ChannelList,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val loadWindow: ComposeFunction,
    continuation: Continuation<*>?,
) : ComposeFunction, FunctionBase<Any?> {
    /** A two-argument (scope, continuation) block, as coroutine starters check it. */
    override val arity: Int get() = 2

    override fun invoke(first: Any?, second: Any?): Any? {
        val body: suspend () -> Unit = {
            for (index in start until end) {
                val detail = suspendCoroutineUninterceptedOrReturn<Any?> { loadWindow.invoke(index, it) }
                if (detail != null) {
                    channels.add(PairHolder(index, detail))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
