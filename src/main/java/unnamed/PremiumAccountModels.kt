package unnamed

import java.util.Base64

/** What redeeming refreshes: the account's entitlements ({@link Entitlements}). */
typealias RedeemResult = Entitlements

/** The plan a redeemed licence key gives ({@link PlanInfo}). */
typealias LicenceBundle = PlanInfo

/** The signed-in account as the premium model reads it: email, verified, paid plan, push categories. */
data class AccountSummary(
    @JvmField val email: String,
    @JvmField val verified: Boolean,
    @JvmField val premium: Boolean,
    @JvmField val categories: List<PushCategory>,
)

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

/**
 * The licence kept for offline use: plan, features, limits and end (ms). Read from a signed
 * licence token, whose payload is the Base64url JSON before the first '.' ({"plan", "features",
 * "limits", "exp" in seconds}); the signature is checked where the token is stored.
 */
class OfflineLicence(
    @JvmField val plan: String,
    @JvmField val features: Set<String>,
    @JvmField val limits: PlanLimits?,
    @JvmField val expiresAt: Long,
) {
    companion object {
        /** Fails (IllegalArgumentException and the like) on a token that does not read. */
        @JvmStatic
        fun parse(token: String): OfflineLicence {
            val payload = String(Base64.getUrlDecoder().decode(token.substringBefore('.')), Charsets.UTF_8)
            val json = JsonParser.asObject(Json.Default.parseToJsonElement(payload))
            val features = (json["features"] as? JsonArray)?.map { JsonParser.asPrimitive(it).content }?.toSet() ?: emptySet()
            val limits = (json["limits"] as? JsonObject)?.let {
                PlanLimits(JsonExtensions.optInt(it, "devices"), JsonExtensions.optInt(it, "sources"), JsonExtensions.optInt(it, "favorites"))
            }
            return OfflineLicence(
                requireNotNull(JsonExtensions.optString(json, "plan")) { "licence without plan" },
                features,
                limits,
                JsonExtensions.optLong(json, "exp") * 1000L,
            )
        }
    }
}
