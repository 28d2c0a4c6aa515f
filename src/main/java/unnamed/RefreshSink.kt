package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector RefreshTask's flows emit to (clock ticks and refresh events): kotlinx's FlowCollector. */
typealias RefreshSink = FlowCollector<Any?>
