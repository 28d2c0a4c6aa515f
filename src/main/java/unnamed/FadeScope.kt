package unnamed

/** What a fling moves (Compose's ScrollScope): scrollBy moves by pixels and returns how far it went. */
fun interface FadeScope {
    fun scrollBy(pixels: Float): Float
}
