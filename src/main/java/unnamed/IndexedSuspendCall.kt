/*
 * Wraps an item lookup as a two-argument call: invoke takes an index and a continuation, and
 * resolves the request's item at that index through the loader.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class IndexedSuspendCall(
    private val loader: MainViewModel,
    private val settings: SearchRequest,
) : ComposeLambda2 {
    /** The player screen's loadChannel (PlayerScreenContent): a suspend (Int) -> ChannelDetail?. */
    constructor(loader: MainViewModel, settings: SearchRequest, completion: Continuation<*>?, kind: Byte) : this(loader, settings)

    /**
     * Returns run's value, or the suspension marker when run suspends and later resumes into the
     * given completion.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?, completion: Any?): Any? =
        suspend { run(index as Int) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * The index is handed unchanged to resolveItem, together with settings.item.
     */
    suspend fun run(index: Int): Any? = loader.resolveItem(settings.item, index)
}
