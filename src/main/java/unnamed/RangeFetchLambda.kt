/*
 * Runs one of two three-argument coroutine bodies, each fetching a range through the owner's
 * repository. i reads p1 and p2 as Numbers for the start and end of the range, treats p3 as the
 * completion, and starts a fresh instance with from and to set. Both bodies pass a
 * MediaQueryCoroutine, built from the repository, the source and the range, to x32.c and return
 * its result. They differ only in the last byte given to MediaQueryCoroutine, which is 0 for
 * caseId 0 and 1 otherwise.
 */
package unnamed

// Two coroutine bodies share this class; caseId picks the one that runs.
class RangeFetchLambda : ka4, ac1 {
    /**
     * Set before x32.c; on resumption the delivered value is returned as the body's result.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Start of the range, taken from p1 with toInt, so a fractional value is truncated; for
     * example, 2.9 becomes 2.
     */
    @JvmField
    var from: Int = 0

    @JvmField
    var to: Int = 0

    @JvmField
    val caseId: Byte

    @JvmField
    val owner: MainViewModel

    @JvmField
    val source: FilterSpec

    constructor(owner: MainViewModel, source: FilterSpec, completion: wc0?, caseId: Byte) : super(3, completion) {
        this.caseId = caseId
        this.owner = owner
        this.source = source
    }

    /**
     * Both branches build the same instance apart from caseId; the range is set on the new
     * instance, never on this one.
     */
    override fun i(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = hr4.a
        val start = (p1 as Number).toInt()
        val end = (p2 as Number).toInt()
        val completion = p3 as wc0?
        when (caseId.toInt()) {
            0 -> {
                val block = RangeFetchLambda(this.owner, this.source, completion, 0.toByte())
                block.from = start
                block.to = end
                return block.u(unit)
            }
            else -> {
                val block = RangeFetchLambda(this.owner, this.source, completion, 1.toByte())
                block.from = start
                block.to = end
                return block.u(unit)
            }
        }
    }

    override fun u(result: Any?): Any? {
        var outcome = result
        val suspended = ge0.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                val start = from
                val end = to
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                    } else {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    f61.S(outcome)
                    val repository = owner.repository
                    // from and to are written back with the same values before the call, so they
                    // stay in the fields across the suspension.
                    from = start
                    to = end
                    started = true
                    outcome = x32.c(
                        MediaQueryCoroutine(repository, source, start, end, null, 0.toByte()),
                        this
                    )
                    // Whatever x32.c returns, whether a value or the suspension marker, is passed
                    // straight back to the caller.
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val start = from
                val end = to
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                    } else {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    f61.S(outcome)
                    val repository = owner.repository
                    from = start
                    to = end
                    started = true
                    outcome = x32.c(
                        MediaQueryCoroutine(repository, source, start, end, null, 1.toByte()),
                        this
                    )
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
