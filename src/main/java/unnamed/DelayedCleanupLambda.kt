/*
 * Runs one of two one-argument coroutine bodies, chosen by caseId. a treats its argument as the
 * completion, builds a fresh instance from this one's captured values, and starts its body with
 * hr4.a. Body 0 makes two a4.c calls on a PremiumViewModel client in order and hands the second
 * result to the model's resultSink. Body 1 runs a d10 block through y41.W with wh4(1500L) and then
 * calls target.a(), unless the mode is fs2.PreventUserInput. started records how far a body has
 * got, so a resumed call to u continues after the last suspending call.
 */
package unnamed

// Two coroutine bodies share this class; caseId picks the one that runs.
class DelayedCleanupLambda : ka4, lb1 {

    /**
     * Starts at 0. Body 0 sets it to 1 before its first a4.c and to 2 before its second, while
     * body 1 sets 2 at once. Any other value on a resumed call leads to the resume-before-invoke
     * message and a null return.
     */
    @JvmField
    var started: Byte = 0

    @JvmField
    val caseId: Byte

    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    var step: Any? = null

    /**
     * Body 1: step holds the li4 target, firstArg the dh0 context and secondArg the fs2 mode.
     */
    constructor(target: li4?, context: dh0?, mode: fs2?, completion: wc0?) : super(1, completion) {
        this.caseId = 1
        this.step = target
        this.firstArg = context
        this.secondArg = mode
    }

    /**
     * Body 0: step starts null and later holds the result sink across the second suspension.
     */
    constructor(model: PremiumViewModel?, text: String?, completion: wc0?) : super(1, completion) {
        this.caseId = 0
        this.firstArg = model
        this.secondArg = text
    }

    /**
     * The receiver of a never runs a body itself; each call copies its captured values into a new
     * instance bound to the given completion.
     */
    override fun a(p1: Any?): Any? {
        val unit = hr4.a
        val completion = p1 as wc0?
        return when (caseId.toInt()) {
            0 -> DelayedCleanupLambda(
                this.firstArg as PremiumViewModel?,
                this.secondArg as String?,
                completion
            ).u(unit)
            else -> DelayedCleanupLambda(
                this.step as li4?,
                this.firstArg as dh0?,
                this.secondArg as fs2?,
                completion
            ).u(unit)
        }
    }

    override fun u(result: Any?): Any? {
        var outcome = result
        val unit = hr4.a
        val suspended = ge0.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                val model = this.firstArg as PremiumViewModel
                val client = model.client
                val p = started
                if (p.toInt() != 0) {
                    if (p.toInt() != 1) {
                        // Resumed after the second a4.c: the sink saved in step receives the
                        // delivered result directly.
                        if (p.toInt() == 2) {
                            val saved = this.step as q54
                            f61.S(outcome)
                            saved.i(outcome)
                            return unit
                        }
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    f61.S(outcome)
                } else {
                    f61.S(outcome)
                    val text = this.secondArg as String
                    this.started = 1
                    // The first call wraps the client and the text in a t3 block. Any return other
                    // than the suspension marker falls through to the second call.
                    val next = a4.c(t3(client, text, null, 4.toByte()), this)
                    if ((if (next !== suspended) unit else next) === suspended) {
                        return suspended
                    }
                }
                val sink = model.resultSink
                // The sink is saved in step before the second call, so the resumed path at state 2
                // can still reach it.
                this.step = sink
                this.started = 2
                val next = a4.c(u3(client, null, 0.toByte()), this)
                if (next === suspended) {
                    return suspended
                }
                outcome = next
                sink.i(outcome)
                return unit
            }
            else -> {
                val mode = this.secondArg as fs2
                val context = this.firstArg as dh0
                val target = this.step as li4
                val p = started
                val preventUserInput = fs2.PreventUserInput
                if (p.toInt() != 0) {
                    if (p.toInt() != 1 && p.toInt() != 2) {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        f61.S(outcome)
                    } catch (e: Throwable) {
                        if (mode != preventUserInput) {
                            target.a()
                        }
                        throw e
                    }
                } else {
                    f61.S(outcome)
                    try {
                        // A d10 block of kind 14 holding the context runs through y41.W, with
                        // wh4(1500L, this) as the first argument.
                        val block = d10(14.toByte(), null, context)
                        this.started = 2
                        if (y41.W(wh4(1500L, this), block) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (mode != preventUserInput) {
                            target.a()
                        }
                        throw e
                    }
                }
                // Reached on direct completion or on resumption. Both failure paths apply the same
                // mode check, so target.a() runs once on every exit unless the mode is
                // PreventUserInput.
                if (mode != preventUserInput) {
                    target.a()
                }
                return unit
            }
        }
    }
}
