package unnamed

/**
 * What the player screen shows over the video when playback cannot go on: a title, a message (the
 * player's error, or null) and whether trying again may help.
 */
data class InfoPanel(
    @JvmField val title: String,
    @JvmField val message: String?,
    @JvmField val canRetry: Boolean,
)
