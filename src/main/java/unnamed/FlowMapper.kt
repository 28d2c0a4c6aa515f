/*
 * Packs several collector behaviours into one class, picked by arity: restarting a job per value,
 * writing a computed boolean, folding with or without a seed, dropping values until a predicate
 * fails, and emitting inside a stored context. Fields are untyped and cast per branch, so a
 * constructor must pass the shapes its arity's branch expects, or emit throws ClassCastException.
 */
package unnamed

import unnamed.ComposeState as MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowMapper(
    private val state: Any?,
    private val owner: Any?,
    private val upstream: Any?,
    private val arity: Byte
) : FlowCollector<Any?> {
    /**
     * Builds arity 5, so every emit goes to the else branch with the context as state.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, ys.J(context), bu2(13, null, downstream), 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (arity.toInt()) {
            // Cancels and waits for the previous job, then starts a new one for the value.
            0 -> {
                val holder = state as cl3
                val previous = holder.k as Job?
                if (previous != null) {
                    previous.cancel(k7())
                    previous.join()
                }
                val scope = owner as CoroutineScope
                // UNDISPATCHED runs the block on this thread up to its first suspension before the
                // job is stored.
                val inner = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    (upstream as suspend (Any?) -> Unit)(value)
                }
                holder.k = inner
            }
            1 -> {
                val latest = value as Boolean
                val source = owner as fk4
                (state as MutableState2).value = if (latest) {
                    val receiver = source.c()
                    val current = source.d.value
                    ((upstream as MutableState<*>).value as (Any?, Any?) -> Boolean)(receiver, current)
                } else {
                    false
                }
            }
            2 -> {
                val holder = state as cl3
                val previous = holder.k
                // bh0.r marks that no value has arrived yet, so inputs 1, 2, 3 under addition emit
                // 1, 3, 6.
                val updated = if (previous === bh0.r) value else (owner as suspend (Any?, Any?) -> Any?)(previous, value)
                holder.k = updated
                (upstream as FlowCollector<Any?>).emit(holder.k)
            }
            3 -> {
                val holder = state as cl3
                val operation = owner as suspend (Any?, Any?) -> Any?
                holder.k = operation(holder.k, value)
                (upstream as FlowCollector<Any?>).emit(holder.k)
            }
            4 -> {
                val collector = owner as FlowCollector<Any?>
                val gate = state as yk3
                if (gate.k) {
                    collector.emit(value)
                } else {
                    val predicate = upstream as suspend (Any?) -> Boolean
                    val blocks = predicate(value)
                    // Values are dropped while the predicate holds; the first failure opens the
                    // gate for good, so predicate x < 3 over 1, 2, 3, 1 emits 3, 1.
                    if (!blocks) {
                        gate.k = true
                        collector.emit(value)
                    }
                }
            }
            // Emits the value within the stored context.
            else -> pe2.e0(
                state as CoroutineContext,
                value,
                owner,
                upstream as bu2
            )
        }
    }
}
