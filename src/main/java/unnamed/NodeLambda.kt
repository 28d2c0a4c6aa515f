package unnamed

/**
 * Composable content of LocalLookup's unread constants (SPRING_MEDIUM kind 2, EMPTY_STATE kind 25):
 * no code reads those constants, and what they showed is not known, so it composes nothing.
 */
class NodeLambda(@JvmField val kind: Byte) : ComposeLambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}
