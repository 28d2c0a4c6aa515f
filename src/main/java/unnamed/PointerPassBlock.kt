package unnamed

/**
 * The gesture body a long-press check runs under its timeout: it waits, in the pass given, for the
 * pointer to go up or the gesture to be taken. The compiled call passes its kind tag and a null
 * completion.
 */
class PointerPassBlock(kind: Int, completion: Any?, private val pass: PointerEventPass) :
    suspend (AwaitPointerEventScope) -> PointerChange? {
    override suspend fun invoke(scope: AwaitPointerEventScope): PointerChange? = scope.waitForUpOrCancellation(pass)
}
