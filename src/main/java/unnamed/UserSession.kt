package unnamed

/** The result of signing in or up: the user and the trial, if any. */
data class UserSession(@JvmField val user: User, @JvmField val trial: TrialInfo?)
