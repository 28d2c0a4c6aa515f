package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * A lazy sequence's body and its iterator in one (kotlin's SequenceScope and sequence builder, for
 * bodies compiled as plain suspend functions of the scope, such as ChildViewObserver kind 2): the
 * body runs only when the iterator is asked for a value; [yield] hands it one value and [yieldAll]
 * every value of an iterator, each suspending the body until those values are taken.
 */
class SequenceScope<T>(body: suspend (SequenceScope<T>) -> Any?) : Iterator<T>, kotlin.coroutines.Continuation<Any?> {
    private var state = NOT_READY
    private var nextValue: T? = null
    private var nextIterator: Iterator<T>? = null
    private var nextStep: kotlin.coroutines.Continuation<Unit>? =
        (body as suspend SequenceScope<T>.() -> Any?).createCoroutine(this, this)

    suspend fun yield(value: T) {
        nextValue = value
        state = READY
        suspendCoroutineUninterceptedOrReturn<Unit> { step ->
            nextStep = step
            COROUTINE_SUSPENDED
        }
    }

    suspend fun yieldAll(iterator: Iterator<T>) {
        if (!iterator.hasNext()) return
        nextIterator = iterator
        state = MANY
        suspendCoroutineUninterceptedOrReturn<Unit> { step ->
            nextStep = step
            COROUTINE_SUSPENDED
        }
    }

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                READY -> return true
                DONE -> return false
                MANY -> {
                    if (nextIterator!!.hasNext()) return true
                    nextIterator = null
                    state = NOT_READY
                }
                else -> {
                    val step = nextStep ?: throw IllegalStateException("sequence body is already running")
                    nextStep = null
                    step.resume(Unit)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        if (state == MANY) return nextIterator!!.next()
        state = NOT_READY
        val value = nextValue as T
        nextValue = null
        return value
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    /** The body ended: the sequence is done, or the body's failure reaches whoever iterates. */
    override fun resumeWith(result: Result<Any?>) {
        state = DONE
        result.getOrThrow()
    }

    private companion object {
        const val NOT_READY = 0
        const val READY = 1
        const val MANY = 2
        const val DONE = 3
    }
}
