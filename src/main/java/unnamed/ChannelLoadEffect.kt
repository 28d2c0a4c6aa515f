package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase

/**
 * The player screen's channel loader (a LaunchedEffect keyed on the channel index and the current
 * channel). When the index has moved since the last load, or no channel is current yet, the
 * channel at [currentIndex] is loaded through [loadChannel] (a suspend (Int) -> ChannelDetail?)
 * and becomes the current and the playing one; a position that gives no channel changes nothing.
 * A channel played directly (a typed number) is current without moving the index, so it is kept.
 * Then the current channel's programmes are loaded through [loadPrograms] (a suspend
 * (ChannelDetail) -> List) into [programs], emptied while they load, and the controls are shown,
 * counted as an interaction so that they stay up a while. [previousSelection] is the key
 * handler's and is not changed here.
 */
class ChannelLoadEffect(
    @JvmField val loadChannel: ComposeLambda2,
    @JvmField val loadPrograms: ComposeLambda2,
    @JvmField val currentDetail: MutableState,
    @JvmField val currentIndex: IntState,
    @JvmField val previousSelection: MutableState,
    @JvmField val playingDetail: MutableState,
    @JvmField val programs: MutableState,
    @JvmField val controlsVisible: MutableState,
    @JvmField val interactionCounter: IntState,
    continuation: Continuation<*>?,
) : ComposeFunction, FunctionBase<Any?> {
    /** The index the current channel was last loaded for; -1 before the first load. */
    private var loadedIndex = -1

    /** A two-argument (scope, continuation) block, as coroutine starters check it. */
    override val arity: Int get() = 2

    override fun invoke(first: Any?, second: Any?): Any? {
        val body: suspend () -> Unit = body@{
            val index = currentIndex.getInt()
            if (index != loadedIndex || currentDetail.getValue() == null) {
                val loaded = suspendCoroutineUninterceptedOrReturn<Any?> { loadChannel.invoke(index, it) } as ChannelDetail?
                    ?: return@body
                loadedIndex = index
                currentDetail.setValue(loaded)
                playingDetail.setValue(loaded)
            }
            val current = currentDetail.getValue() as ChannelDetail? ?: return@body
            programs.setValue(EmptyLists.INSTANCE)
            programs.setValue(suspendCoroutineUninterceptedOrReturn<Any?> { loadPrograms.invoke(current, it) })
            controlsVisible.setValue(true)
            interactionCounter.setInt(interactionCounter.getInt() + 1)
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
