package unnamed

/** A reminder for a programme: id "<channelId>@<start>", channel id and name, title, start and stop in ms. */
data class Reminder(
    @JvmField val id: String,
    @JvmField val channelId: String,
    @JvmField val channelName: String,
    @JvmField val title: String,
    @JvmField val start: Long,
    @JvmField val stop: Long,
)
