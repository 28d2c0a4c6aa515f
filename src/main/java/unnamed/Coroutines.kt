package unnamed

/** kotlinx's coroutineScope as compiled pointer handlers call it: runs block (block.j(scope, continuation)) in a child scope (see ki0.y). */
object Coroutines {
    @JvmStatic
    suspend fun scope(block: zb1): Any? = ki0.y(block)
}
