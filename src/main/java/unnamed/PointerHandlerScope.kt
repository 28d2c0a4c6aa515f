package unnamed

/**
 * A pointer-input node as the frame that starts its gesture code sees it (Compose's
 * SuspendingPointerInputModifierNode, PairingSuspendLambda kind 2): the pointer scope of the node's
 * events, and the handler run in it.
 */
interface PointerHandlerScope : PointerScope {
    val pointerHandler: PointerInputEventHandler
}
