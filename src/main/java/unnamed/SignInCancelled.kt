package unnamed

/** The user cancelled Google sign-in. */
object SignInCancelled
