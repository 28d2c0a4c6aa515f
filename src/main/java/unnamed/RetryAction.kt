package unnamed

/**
 * The device limit dialog's retry ([DeviceLimitDialog]): closes the dialog and runs the refused
 * sign-in [action] again, with progress shown.
 */
class RetryAction(private val model: PremiumViewModel, private val action: suspend () -> Unit, kind: Int) : () -> Unit {
    override fun invoke() {
        model.dialog.value = null
        model.refresh(action, true)
    }
}
