package unnamed

/** What a plan allows: devices, sources and favourites; null means no limit. */
data class PlanLimits(
    @JvmField val devices: Int?,
    @JvmField val sources: Int?,
    @JvmField val favorites: Int?,
) {
    /** The devices the plan allows as the device counts show it ("2 of 5"); no figure counts as 2, as in the licence token. */
    @JvmField val maxDevices: Int = devices ?: 2
}
