package unnamed

/**
 * The plan the account is on, as the premium screens show it: plan name, where it comes from
 * (store, licence key, "offline" when read from the stored licence), status, renewal or end date,
 * features and limits, and whether it was read offline.
 */
data class PlanInfo(
    @JvmField val plan: String,
    @JvmField val source: String,
    @JvmField val status: String?,
    @JvmField val renewsAt: String?,
    @JvmField val features: Set<String>,
    @JvmField val limits: PlanLimits?,
    @JvmField val offline: Boolean,
) {
    /** [offline] under the premium view model's name. */
    @JvmField val flag: Boolean = offline

    /** Paid access in force: active, in trial, or in a payment grace period. */
    fun isActive(): Boolean = status in ACTIVE_STATUSES

    companion object {
        @JvmField val ACTIVE_STATUSES: Set<String> = setOf("active", "trialing", "trial", "grace")
    }
}
