package unnamed

/** The live channels of one group title; [groupTitle] is the id under the DAO's name. */
data class CategoryFilter(@JvmField val categoryId: String) : GroupChannelFilter(categoryId), ChannelFilter
