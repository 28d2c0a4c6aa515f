/*
 * Loads the channels for a filter from the repository on its dispatcher and publishes a
 * SearchRequest for them to the view model's player state flow. invoke builds a fresh copy through
 * create and runs loadContent. loadContent's label records which query is pending: 1 for a list
 * query, 2 for a count query.
 */
package unnamed

import unnamed.KotlinSuspendLambda as SuspendLambda

class ContentSuspendLambda(
    @JvmField val source: ChannelFilter?,
    @JvmField val viewModel: MainViewModel,
    @JvmField val position: Int,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), ComposeLambda2 {

    /**
     * Keeps the filter across the count query's suspension so that a resume at label 2 can still
     * build a FilterSource from it.
     */
    @JvmField
    var savedSource: ChannelFilter? = null

    @JvmField
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        return (create(p2 as Continuation?, scope) as ContentSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: Continuation?, value: Any?): Continuation {
        return ContentSuspendLambda(source, viewModel, position, continuation)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = loadContent(result.raw)

    private fun loadContent(result: Any?): Any? {
        val menu = viewModel
        val repository = menu.repository
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var data = result
        var filter: ChannelFilter? = null
        // true when the query returned a count instead of a list
        val counted: Boolean
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                filter = source
                // These three filters return a list (mode 0). Every other filter returns a count
                // (mode 1), which is wrapped in FilterSource.
                if (filter is FavoritesFilter || filter is HistoryFilter || filter is SearchFilter) {
                    label = 1
                    data = ChannelRepository.runOnDispatcher(ChannelQueryRunner(repository, filter, null, 0), this)
                    if (data === suspended) {
                        return suspended
                    }
                    counted = false
                } else {
                    savedSource = filter
                    label = 2
                    data = ChannelRepository.runOnDispatcher(ChannelQueryRunner(repository, filter, null, 1), this)
                    if (data === suspended) {
                        return suspended
                    }
                    counted = true
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                counted = false
            }
            2 -> {
                // Restores the filter saved before suspending, because the local variable does not
                // survive the suspension.
                filter = savedSource
                ResultChecks.throwOnFailure(result)
                counted = true
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val epg: RequestSource = if (counted) {
            FilterSource(filter!!, (data as Number).toInt())
        } else {
            IdListSource(data as List<String>)
        }
        // Nothing is published for an empty source. Checking first also keeps the range given to
        // clamp, 0 to count − 1, from being empty.
        if (epg.count() > 0) {
            val flow = menu.playerStateFlow
            val last = epg.count() - 1
            val clamped = Preconditions.clamp(position, 0, last)
            flow.value = SearchRequest(epg, clamped)
        }
        return UnitValue.INSTANCE
    }

}
