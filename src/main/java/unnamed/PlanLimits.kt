package unnamed

/** What a plan allows: devices, sources and favourites; null means no limit. */
data class PlanLimits(
    @JvmField val devices: Int?,
    @JvmField val sources: Int?,
    @JvmField val favorites: Int?,
) {
    /** [devices] as the premium screen's device count reads it: no limit is Int.MAX_VALUE. */
    @JvmField val maxDevices: Int = devices ?: Int.MAX_VALUE
}
