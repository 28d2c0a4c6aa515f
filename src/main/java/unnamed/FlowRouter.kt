package unnamed

/** Routes each event both to the listeners of [flow] and to the one receiver of [route]. */
class FlowRouter(@JvmField val flow: EventFlow, @JvmField val route: EventRoute)
