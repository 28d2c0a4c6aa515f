package unnamed

/**
 * The premium screen's "Restore purchases": Google Play would hand back the purchases made on this
 * account; Play billing is not part of this build, so none come back, and the store status is read
 * again from the server ([PremiumViewModel.load], with the busy flag on), which alone decides premium.
 * [state] is the screen's plan choice, which a restore leaves as it is.
 */
class RestoreLambda(private val model: PremiumViewModel, private val state: PremiumState) : Callback, () -> Unit {
    override fun invoke() = model.launch({ model.load() }, true)
}
