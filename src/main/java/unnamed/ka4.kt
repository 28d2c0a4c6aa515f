package unnamed

/**
 * kotlin's SuspendLambda as the build names it: s(completion, value) builds a fresh frame (create),
 * u(result) runs the body on (invokeSuspend).
 */
abstract class ka4(arity: Int, completion: wc0?) : ResumingSuspendLambda(arity, completion) {
    open fun s(wc: wc0?, value: Any?): wc0 = throw UnsupportedOperationException("s(wc0;Any?) has not been overridden")

    abstract fun u(result: Any?): Any?

    final override fun create(completion: Continuation, value: Any?): Continuation = s(completion, value)

    final override fun resume(o: Any?): Any? = u(o)
}
