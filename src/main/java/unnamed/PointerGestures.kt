package unnamed

/** Gesture loops that compiled pointer handlers call with a plain function (Compose's detectTapGestures). */
object PointerGestures {
    /**
     * Runs the tap loop for as long as the pointer handler lives: each press that is lifted again
     * without another handler consuming it is consumed here and calls [onTap] with the lift
     * position (an [OffsetValue]), so the taps do not reach what lies under the node.
     */
    @JvmStatic
    suspend fun awaitGesture(scope: PointerScope, onTap: ComposeFunction) {
        while (true) {
            scope.awaitFirstDown().consume()
            val up = scope.waitForUpOrCancellation() ?: continue
            up.consume()
            onTap.invoke(OffsetValue(up.position))
        }
    }
}
