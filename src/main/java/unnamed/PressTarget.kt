package unnamed

/** What a long press on a component shows (Material's TooltipState): show suspends while it shows. */
fun interface PressTarget {
    suspend fun show()
}
