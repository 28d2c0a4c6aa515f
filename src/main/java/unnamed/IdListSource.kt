package unnamed

/** The channels with these ids, in this order. */
data class IdListSource(@JvmField val ids: List<String>) : RequestSource {
    override fun number(): Int = ids.size
}
