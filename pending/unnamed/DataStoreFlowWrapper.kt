/*
 * Adapts values emitted into a flow before passing them to a wrapped FlowTransform, with the kind
 * byte fixed at construction choosing one of four behaviours. Each branch is a hand-written
 * suspend state machine: it reuses or creates its own continuation type, does its work at label 0
 * and calls delegate.emit, and on resumption at label 1 only rethrows a failed result. Kind 0
 * builds a SnapshotBundle from a ViewQueue, kind 1 unwraps a ValueHolder, kind 2 unpacks a Success
 * or Failure state, and any other kind drops nulls. When the delegate suspends, every branch
 * returns COROUTINE_SUSPENDED, and the caller resumes it through that same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

// Collector that reshapes each emitted value and forwards it to the delegate.
internal class DataStoreFlowWrapper(
    private val delegate: FlowTransform,
    private val kind: Byte,
) : FlowTransform {
    /**
     * Returns COROUTINE_SUSPENDED when the delegate suspends; otherwise it returns the branch's
     * completed result once the delegate has returned.
     */
    override fun emit(
        value: Any?,
        completion: Continuation<*>,
    ): Any? =
        when (kind) {
            0.toByte() -> {
                // A continuation flagged with the sign bit is resuming this call and is reused.
                val continuation =
                    if (completion is ViewQueueEmitContinuation && completion.label and Int.MIN_VALUE != 0) {
                        // Clearing the flag bit recovers the real label: a label of Int.MIN_VALUE
                        // + 1 becomes 1, so the when below takes the resume path.
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        // A fresh continuation starts at label 0 and wraps the caller's
                        // completion, so the delegate can later resume this method.
                        ViewQueueEmitContinuation(this, completion)
                    }
                when (continuation.label) {
                    0 -> {
                        continuation.throwIfCanceled(continuation.result)
                        // The casts require kind 0 values to be ViewQueue instances whose current
                        // value is a ProfileStore; any other value throws ClassCastException.
                        val queue = value as ViewQueue
                        val store = queue.current.value as ProfileStore
                        val queueLambda = QueueLambda(2.toByte(), null, queue)
                        val boundFlow = StoreBoundFlow(queueLambda, store)
                        val transform = SnapshotTransform(queue, null)
                        // The store-bound flow is combined with a SnapshotTransform over the same
                        // queue before it is bundled.
                        val transformed = TransformedFlow(boundFlow, transform, 3.toByte())
                        val snapshot = queue.snapshot
                        val receiver = snapshot.receiver
                        val snapshotStore = snapshot.store
                        val callback =
                            QueueCallback(
                                queue,
                                0.toByte(),
                            )
                        // The bundle pairs that flow with the queue snapshot's receiver and store,
                        // plus a callback on the queue, and it is the only value forwarded for
                        // this kind.
                        val bundle = SnapshotBundle(transformed, receiver, snapshotStore, callback)
                        // The label is set before calling the delegate so that, if it suspends,
                        // the resumed call lands in the label 1 branch instead of repeating the
                        // work.
                        continuation.label = 1
                        if (delegate.emit(bundle, continuation) ===
                            CoroutineSingletons.COROUTINE_SUSPENDED
                        ) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        // This is the resumption after the delegate's emit: only a failure is
                        // propagated, and the branch then completes with Unit.
                        continuation.throwIfCanceled(continuation.result)
                    }

                    else -> {
                        // Any other label means the continuation was resumed in a state this
                        // machine never sets.
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                Unit
            }

            1.toByte() -> {
                val continuation =
                    if (completion is HolderEmitContinuation && completion.label and Int.MIN_VALUE != 0) {
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        HolderEmitContinuation(this, completion)
                    }
                when (continuation.label) {
                    0 -> {
                        continuation.throwIfCanceled(continuation.result)
                        val held = (value as ValueHolder).value
                        // A holder with a null value emits nothing, and the call completes
                        // immediately with Unit.
                        if (held != null) {
                            continuation.label = 1
                            if (delegate.emit(held, continuation) ===
                                CoroutineSingletons.COROUTINE_SUSPENDED
                            ) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> {
                        continuation.throwIfCanceled(continuation.result)
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                Unit
            }

            2.toByte() -> {
                val continuation =
                    if (completion is StateEmitContinuation && completion.label and Int.MIN_VALUE != 0) {
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        StateEmitContinuation(this, completion)
                    }
                when (continuation.label) {
                    0 -> {
                        continuation.throwIfCanceled(continuation.result)
                        val state = value
                        // A failed state reaches the collector by rethrowing its cause rather than
                        // by being forwarded.
                        if (state is Failure) throw state.cause
                        if (state is Success) {
                            val data = state.value
                            continuation.label = 1
                            val r = delegate.emit(data, continuation)
                            if (r === CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                            // When the delegate finishes without suspending, this returns Unit
                            // directly.
                            return Unit
                        } else if (state is Unset || state is Finished) {
                            // Unset and Finished states are treated as impossible here and end
                            // collection with an IllegalStateException.
                            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        } else {
                            ComposeTrace.noBranchMatched()
                        }
                        null
                    }

                    1 -> {
                        continuation.throwIfCanceled(continuation.result)
                        Unit
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }

            else -> {
                val continuation =
                    if (completion is ValueEmitContinuation && completion.label and Int.MIN_VALUE != 0) {
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        ValueEmitContinuation(this, completion)
                    }
                when (continuation.label) {
                    0 -> {
                        continuation.throwIfCanceled(continuation.result)
                        // Nulls are filtered out, and non-null values pass through unchanged.
                        if (value != null) {
                            continuation.label = 1
                            if (delegate.emit(value, continuation) ===
                                CoroutineSingletons.COROUTINE_SUSPENDED
                            ) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> {
                        continuation.throwIfCanceled(continuation.result)
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                Unit
            }
        }

    /**
     * The extension receiver is ignored; only a result that is a Result.Failure matters, and its
     * exception is rethrown.
     */
    private fun Any?.throwIfCanceled(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
