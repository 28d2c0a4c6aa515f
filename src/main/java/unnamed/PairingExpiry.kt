package unnamed

/** A pairing code is shown: the [token] to enter on the website and when it expires (epoch ms). */
data class PairingExpiry(@JvmField val expiresAt: Long, @JvmField val token: String) : PlanState
