package unnamed

/**
 * Composable content of LocalLookup.SPRING_FAST: no code reads that constant, and what it showed is
 * not known, so it composes nothing.
 */
class SourceContentLambda : ComposeLambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}
