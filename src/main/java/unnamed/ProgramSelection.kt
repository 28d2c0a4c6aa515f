package unnamed

/** A programme picked in the guide or the player's channel panel, with the channel it airs on. */
data class ProgramSelection(@JvmField val channel: ChannelDetail, @JvmField val programme: Programme)
