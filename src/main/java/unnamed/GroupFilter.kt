package unnamed

/** The films or series of one group title. */
data class GroupFilter(@JvmField val groupTitle: String) : FilterSpec
