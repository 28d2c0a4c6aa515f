/*
 * Runs a suspending pointer-input loop that waits for each event in the main pass and reacts when
 * the first change has kind 2. Type 4 launches a HoverBlock on the tracker in scope, and type 5
 * calls exit on it directly. invoke makes a fresh copy through create, which keeps the event scope
 * in scopeValue, and then resumes it. resume uses collector, scopeValue and started to continue
 * after awaitEvent suspends.
 */
package unnamed

import unnamed.ResumingSuspendLambda as SuspendBlock

class ConsumeEventsCoroutine(
    val scope: TaskScope,
    val channel: HoverTracker,
    w: ResumeHandle?
) : SuspendBlock(2, w), TwoArgFunction {
    @JvmField var collector: PointerPass? = null
    @JvmField var started: Boolean = false
    @JvmField var scopeValue: Any? = null

    override fun invoke(qa: Any?, any: Any?): Any? {
        val events = qa as PointerScope
        (create(any as ResumeHandle, events) as ConsumeEventsCoroutine).resume(Unit)
        return CoroutineState.COROUTINE_SUSPENDED
    }

    override fun create(wc: ResumeHandle, o: Any?): ResumeHandle {
        val block = ConsumeEventsCoroutine(scope, channel, wc)
        block.scopeValue = o
        return block
    }

    override fun resume(o: Any?): Any? {
        var result: Any? = o
        val pass: PointerPass
        val events: PointerScope
        // started is false only on the first resume. Later resumes arrive with the awaited event
        // in o, so they restore the pass and the scope and go straight into the loop.
        if (started) {
            pass = collector!!
            events = scopeValue as PointerScope
            Outcomes.throwOnFailure(result)
        } else {
            Outcomes.throwOnFailure(result)
            events = scopeValue as PointerScope
            pass = PointerPass.Main
            scopeValue = events
            collector = pass
            started = true
            result = events.awaitEvent(pass, this)
            if (result === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }

        // Reacts to enter and exit events of mouse pointers.
        do {
            val event = result as PointerEventData
            if ((event.changes[0] as PointerChange).kind == 2) {
                val eventType = event.type
                val tracker = this.channel
                if (eventType == 4) {
                    val block = HoverBlock(tracker, null, 2.toByte())
                    Launching.launch(scope, null, null, block, 3)
                } else if (eventType == 5) {
                    tracker.exit()
                }
            }
            // The state is stored again before each await, so a suspended awaitEvent resumes
            // through the started branch with the same scope and pass.
            scopeValue = events
            collector = pass
            started = true
            result = events.awaitEvent(pass, this)
        } while (result !== CoroutineState.COROUTINE_SUSPENDED)
        return CoroutineState.COROUTINE_SUSPENDED
    }
}
