/*
 * Starts a text input session for an attached node, failing when the node is detached or when the
 * node's composition locals already hold a session context. Otherwise the block is passed to the
 * node's session scope.
 */
package unnamed

object TextInputSessions {

    suspend fun establishSession(node: InputNode, block: SuspendJob) {
        if (!node.state.isAttached) {
            Checks.fail("establishTextInputSession called from an unattached node")
        } else {
            val scope = NodeLookups.sessionScope(node)
            val locals = NodeLookups.layoutNode(node).locals as CompositionLocalMap

            val existing = LocalLookup.read(locals, sessionContext)
            if (existing == null) {
                startInputSession(scope, block)
            } else {
                SessionFailures.alreadyActive()
            }
        }
    }

    val sessionContext = ContextKey(PanKey(28), 1)

    /**
     * The Nothing return type means this never returns normally, and the cast requires the scope
     * to be a SessionProvider.
     */
    suspend fun startInputSession(scope: InputSessionScope, block: suspend (Any?) -> Any?): Nothing {
        (scope as SessionProvider).startSession(block)
    }
}
