package unnamed

/** What redeeming refreshes: the account's entitlements ({@link Entitlements}). */
typealias RedeemResult = Entitlements

/** The plan a redeemed licence key gives ({@link PlanInfo}). */
typealias LicenceBundle = PlanInfo

/** The signed-in account as the premium model reads it: email, verified, paid plan, push categories, legal documents still to accept (slugs). */
data class AccountSummary(
    @JvmField val email: String,
    @JvmField val verified: Boolean,
    @JvmField val premium: Boolean,
    @JvmField val categories: List<PushCategory>,
    @JvmField val pendingConsents: List<*>,
) {
    /** [premium] as the sign-in flow reads it. */
    val enabled: Boolean get() = premium
    /** [verified] as the sign-in flow reads it. */
    val confirmed: Boolean get() = verified
    /** [categories] as the account refresh reads them. */
    val entries: List<PushCategory> get() = categories
}

/** The local changes waiting for the cloud sync. */
interface SyncLog {
    /** Whether the user turned the cloud sync on. */
    fun isEnabled(): Boolean

    /** The changes to upload now; [SyncSnapshot.complete] when they are all of them. */
    fun export(): SyncSnapshot

    /** The exported changes reached the backend. */
    fun markSynced()
}

/** Changes to upload, and whether they are all the pending ones. */
class SyncSnapshot(@JvmField val items: List<SyncItem>, @JvmField val complete: Boolean)

/** The licence kept for offline use: plan, features, limits and end (ms), read from a signed licence token. */
class OfflineLicence(
    @JvmField val plan: String,
    @JvmField val features: Set<String>,
    @JvmField val limits: PlanLimits?,
    @JvmField val expiresAt: Long,
) {
    companion object {
        /**
         * A stored licence counts only once its signature verifies (the first commit's verifyJwt, whose
         * algorithm names this build hides, so it never does): every token is refused.
         */
        @JvmStatic
        fun parse(token: String): OfflineLicence = throw IllegalArgumentException("licence signature cannot be verified")
    }
}
