package unnamed

/** Where the player's channel queue comes from: a channel filter, or a list of channel ids; [number] is how many channels it holds. */
sealed interface RequestSource {
    fun number(): Int

    /** [number] under the guide's name. */
    fun count(): Int = number()
}
