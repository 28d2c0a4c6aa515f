package unnamed

/** An event that a [FlowRouter] hands on. */
interface RouteEvent
