package unnamed

/** Approved: the key blob sent along (sources key, encrypted), and whether a session came with it. */
data class PairingComplete(@JvmField val keyBlob: String?, @JvmField val signedIn: Boolean) : PairingStatus
