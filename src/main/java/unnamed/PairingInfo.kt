package unnamed

/** A pairing code looked up: what it pairs ("tv", "source"), the asking device's name and platform, its public key. */
data class PairingInfo(
    @JvmField val kind: String?,
    @JvmField val deviceName: String?,
    @JvmField val platform: String?,
    @JvmField val publicKey: String?,
)
