package unnamed

/** A device signed in to the account: id, name, platform, last seen (ISO text, "" if unknown), whether it is this one. */
data class DeviceEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val platform: String,
    @JvmField val lastSeenAt: String,
    @JvmField val current: Boolean,
)
