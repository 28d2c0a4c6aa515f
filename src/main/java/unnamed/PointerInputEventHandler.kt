package unnamed

/**
 * The gesture code of a pointer-input modifier (Compose's PointerInputEventHandler): a suspend
 * function run in the pointer scope of the node's events. Compiled Java handlers implement it as
 * invoke(scope, continuation), answering COROUTINE_SUSPENDED while they wait for events.
 */
fun interface PointerInputEventHandler {
    suspend operator fun PointerScope.invoke()
}
