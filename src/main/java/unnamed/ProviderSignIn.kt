package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sign-in screen's "Continue with Google" click (kind 6): asks the credential manager for a
 * Google ID token, then signs in with it, accepting the terms when the consent box ([consent]) is
 * ticked. A failure's message shows as the screen's error; a cancelled prompt does nothing.
 */
class ProviderSignIn(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: PremiumViewModel,
    private val consent: MutableState,
    @JvmField val kind: Byte,
) : ValueSupplier {
    override fun get(): Any {
        scope.launch {
            when (val result = WindowBoundsProvider(kind).getOptions(context)) {
                is SignInSuccess -> viewModel.signInWithGoogle(result.idToken, consent.value == true)
                is SignInFailure -> viewModel.showError(result.message)
                else -> Unit
            }
        }
        return UnitResult.INSTANCE
    }
}
