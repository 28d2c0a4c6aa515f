package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The live player's programme loader (its loadPrograms): a suspend (ChannelDetail) -> List<Programme>
 * giving the channel's guide ([MainViewModel.loadCategoryIcons]). [kind] tells which player screen built it.
 */
class SignalLambda(@JvmField val kind: Byte, completion: Continuation<*>?, @JvmField val viewModel: MainViewModel) : ComposeLambda2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(channel: Any?, completion: Any?): Any? =
        (suspend { viewModel.loadCategoryIcons((channel as ChannelDetail).info.id) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
