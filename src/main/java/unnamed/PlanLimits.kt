package unnamed

/** What a plan allows: devices, sources and favourites; null means no limit. */
data class PlanLimits(
    @JvmField val devices: Int?,
    @JvmField val sources: Int?,
    @JvmField val favorites: Int?,
)
