package unnamed

/** A scroll offset as a semantics action takes and answers it: x and y as raw float bits, x in the high 32 bits of [shlGut]. */
class SchrodingerContainer(@JvmField val shlGut: Long)
