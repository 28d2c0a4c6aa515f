package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val load = loadWindow as (suspend (Int) -> Any?)
        val body: suspend () -> Unit = {
            for (index in start until end) {
                val detail = load(index)
                if (detail != null) {
                    channels.add(PairHolder(index, detail))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
