package unnamed

import kotlin.coroutines.Continuation

/**
 * An account action the premium screens run through [PremiumViewModel.refresh]. Kind 0 (the only
 * one made) deletes the account with [argument], the password, or null for an account without one.
 */
class RefreshAction(
    private val viewModel: PremiumViewModel,
    private val argument: String?,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.deleteAccount(argument)
    }
}
