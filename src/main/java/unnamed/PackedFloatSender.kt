package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector (kotlinx's FlowCollector) whose emit the compiled senders name dispatch. */
interface PackedFloatSender : FlowCollector<Any?> {
    suspend fun dispatch(value: Any?)

    override suspend fun emit(value: Any?) = dispatch(value)
}
