package unnamed

/**
 * The answer to starting the Premium trial: whether the trial is now [active], else the backend's
 * [code] telling why not ("already_premium" for an account that already pays).
 */
data class TrialStatus(@JvmField val active: Boolean, @JvmField val code: String?)
