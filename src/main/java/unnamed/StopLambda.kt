package unnamed

/**
 * The live player's player-event callback (its onPlayerEvent): each channel that starts playing is
 * kept in the recent list ([MainViewModel.saveRecent]). [kind] tells which player screen built it.
 */
class StopLambda(@JvmField val viewModel: MainViewModel, @JvmField val kind: Byte) : ChannelCallback {
    override fun invoke(channel: Any?): Any? {
        viewModel.saveRecent(channel as ChannelDetail)
        return Unit
    }
}
