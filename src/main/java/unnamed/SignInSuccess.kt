package unnamed

/** Google sign-in gave an ID token. */
data class SignInSuccess(val idToken: String)
