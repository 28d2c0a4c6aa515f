package unnamed

/**
 * Where the premium view model's sign-in stands: [Loading] until the session is checked, [SignedOut]
 * without a session, [Unverified] while the address is not confirmed, [Ready] when signed in with
 * the plan known ([info] null when it could not be read).
 */
sealed class AuthState {
    object Loading : AuthState()

    object SignedOut : AuthState()

    data class Unverified(@JvmField val email: String) : AuthState()

    data class Ready(@JvmField val email: String, @JvmField val info: Entitlement?) : AuthState()
}
