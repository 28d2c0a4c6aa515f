@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package unnamed

// kotlin and kotlinx types under the names the compiled Kotlin frames give them, and the frames'
// explicit-continuation calls of their suspend members.

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/** A job's failed state (kotlinx's CompletedExceptionally): `cause` is what it failed with. */
typealias CompletedExceptionally = kotlinx.coroutines.CompletedExceptionally

/** A function of no arguments. */
typealias ZeroArgFunction = () -> Any?

/** kotlinx's FlowCollector. */
typealias FlowSink = FlowCollector<Any?>

/** kotlinx's ReceiveChannel, as the frames receive from it. */
typealias EventChannel = ReceiveChannel<Any?>

/** kotlinx's ChannelResult (boxed when it reaches a lambda). */
typealias ReceiveResult = ChannelResult<Any?>

/**
 * What the result holds: the received element, else kotlinx's Closed marker (with the close
 * cause) or Failed marker. (Read through the public members: the member of this name is internal.)
 */
val ReceiveResult.holder: Any?
    get() = when {
        isSuccess -> getOrNull()
        isClosed -> ChannelResult.Closed(exceptionOrNull())
        else -> ChannelResult.Failed()
    }

/** The suspend emit, called by a frame with its own continuation: COROUTINE_SUSPENDED or Unit. */
fun FlowSink.emit(value: Any?, continuation: Continuation): Any? {
    val block: suspend () -> Any? = { emit(value) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** The suspend receive, called by a frame with its own continuation: COROUTINE_SUSPENDED or the element. */
fun EventChannel.receive(continuation: Continuation): Any? {
    val block: suspend () -> Any? = { receive() }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
