package unnamed

/** The account's free trial as the backend reports it: end date, why it is (not) given, whether it started. */
data class TrialInfo(@JvmField val endsAt: String?, @JvmField val reason: String?, @JvmField val started: Boolean)
