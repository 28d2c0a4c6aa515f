package unnamed

/**
 * The premium screen's "Restore purchases": asks the backend again for the account's store status,
 * which carries any purchase the store recorded (the store itself, a stand-in, lists none), with
 * the progress shown meanwhile. [state] is the screen's state and [kind] the compiled variant
 * (18); neither changes what is done.
 */
class RestoreAction(private val viewModel: PremiumViewModel, private val state: RestoreState, private val kind: Byte) : Action {
    override fun get(): Any {
        viewModel.refresh({ viewModel.load() }, true)
        return Unit
    }
}
