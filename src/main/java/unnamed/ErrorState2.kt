package unnamed

/** A premium code request failed, with the text shown to the user. */
data class ErrorState2(@JvmField val message: String) : PlanState
