package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The account deletion dialog's effect (AccountSettings.deletionDialog): whether the signed-in account
 * has a password (GET me, ApiRequestCoroutine kind 3) into [hasPassword]; it stays as it is when the
 * call fails.
 */
class PasswordCheck(
    private val model: PremiumViewModel,
    private val hasPassword: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val user = model.api.call { ApiRequestCoroutine(model.api, null, 3).invokeSuspend(Unit) as User }
            hasPassword.setValue(user.hasPassword)
        } catch (e: ApiException) {
        }
    }
}
