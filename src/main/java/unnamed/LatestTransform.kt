package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A transformLatest's transform (a suspend function of the downstream collector and a value) together
 * with the upstream flow it runs over, [actionFlow].
 */
class LatestTransform(
    private val transform: FloatCallbackFunction,
    @JvmField val upstream: FlowTransform,
) : FloatCallbackFunction by transform

/** Runs the transform for [input], emitting into [target]. */
suspend fun FloatCallbackFunction.onAction(target: ActionTarget, input: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(target, input, it) }

/** The upstream flow of a [LatestTransform]. */
val FloatCallbackFunction.actionFlow: FlowTransform
    get() = (this as LatestTransform).upstream
