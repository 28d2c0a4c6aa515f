package unnamed

/**
 * A test of a flow's values, as a suspend function of the value (arity 2 with the frame); kind 3
 * accepts a loaded library ([UiStateLoaded]).
 */
class PredicateLambda(arity: Int, completion: Continuation?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        require(kind == 3) { "unknown predicate $kind" }
        return value is UiStateLoaded
    }
}
