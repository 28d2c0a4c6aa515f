package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Opening a series (PlaybackStateUpdater kind 6): loads its seasons and episodes from its source
 * (MainViewModel.loadSeriesSource, which tells when the source is gone) into the screen's state.
 */
class SeriesLoadTask(
    private val viewModel: MainViewModel,
    private val series: SeriesEntry,
    private val target: MutableValue<Any?>,
    completion: Any?,
    @JvmField val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { target.setValue(viewModel.loadSeriesSource(series)) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
