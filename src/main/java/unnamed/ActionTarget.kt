package unnamed

/** The downstream collector that a transformLatest step emits into, as the compiled callers name it. */
typealias ActionTarget = kotlinx.coroutines.flow.FlowCollector<Any?>
