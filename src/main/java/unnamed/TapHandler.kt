package unnamed

/**
 * A tap detector for Modifier.pointerInput: each press that is lifted again without another handler
 * consuming it calls [onTap]. [kind] is the compiled variant.
 */
class TapHandler(@JvmField val onTap: Action, @JvmField val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        while (true) {
            awaitFirstDown()
            if (waitForUpOrCancellation() != null) {
                onTap.run()
            }
        }
    }
}
