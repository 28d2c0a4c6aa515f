package unnamed

/** Runs the update for one item relayed from a channel, publishing into the two states it is given (compiled suspend shape). */
interface ItemUpdater {
    fun update(item: Any?, first: bs2?, second: bs2?, continuation: wc0): Any?
}
