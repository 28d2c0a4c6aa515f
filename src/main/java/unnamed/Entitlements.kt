package unnamed

/**
 * The account's entitlements from the backend: plan, status, trial end, renewal or end date, the
 * features granted, the limits, and the signed licence.
 */
data class Entitlements(
    @JvmField val plan: String,
    @JvmField val status: String,
    @JvmField val trialEndsAt: String?,
    @JvmField val renewsOrEndsAt: String?,
    @JvmField val entitlements: Set<String>,
    @JvmField val limits: PlanLimits,
    @JvmField val licence: String,
)
