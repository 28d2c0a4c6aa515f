package unnamed

/** A kind of push notification the account can receive ("announcements", "account", "support"). */
data class PushCategory(@JvmField val id: String)
