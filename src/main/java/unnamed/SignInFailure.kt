package unnamed

/** Google sign-in failed; message is shown to the user. */
data class SignInFailure(val message: String)
