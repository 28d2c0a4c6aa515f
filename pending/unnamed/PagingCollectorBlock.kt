/*
 * Runs one of fifteen small coroutine bodies, chosen by caseId, each working on the captured
 * receiver and a stored argument. j is the entry point: it calls s to build a fresh instance for
 * the same caseId bound to the given completion, then starts that instance's body by calling u
 * with hr4.a. Within u, the started flag splits each body into a first pass and a resumed pass.
 * The first pass sets the flag and makes one suspending call. If that call suspends, the next call
 * to u takes the resumed path and uses the delivered result in place of the call's return value.
 */
package unnamed

import android.view.View
import android.view.textclassifier.TextClassifier
import org.oryva.app.R

// Several coroutine bodies share this class; caseId picks the one that runs.
class PagingCollectorBlock : ka4, zb1 {
    /**
     * Set just before each body's suspending call, so a later call to u with it true skips the
     * setup and treats the incoming result as that call's outcome instead of starting over.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Selects both the branch in s and the branch in u; s keeps it on every copy, except that any
     * value outside 0..13 becomes 14.
     */
    @JvmField
    val caseId: Byte

    /**
     * Object the body acts on; its cast type depends on caseId, for example eu2 for case 0, sv for
     * cases 2 and 5, and View for case 14.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    var argument: Any? = null

    /**
     * Used by s when the current instance's stored argument is carried over; both constructors
     * pass 2 and the completion to ka4.
     */
    constructor(argument: Any?, receiver: Any?, completion: wc0?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * Leaves argument null; s then sets it to the value passed to s, for cases 0, 2, 3, 7 and 13.
     */
    constructor(caseId: Byte, completion: wc0?, receiver: Any?) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
    }

    /**
     * p2 is cast to the completion and p1 is the value, so every call builds a new instance
     * through s and runs its body at once with hr4.a as the initial result.
     */
    override fun j(p1: Any?, p2: Any?): Any? =
        (s(p2 as wc0?, p1) as PagingCollectorBlock).u(hr4.a)

    /**
     * The current object only serves as a template: the returned instance starts with started
     * false, whatever this one's state is, so each call to j runs a body from its beginning.
     */
    override fun s(wc: wc0?, value: Any?): wc0 {
        val r = receiver
        when (caseId.toInt()) {
            0 -> {
                // Cases 0, 2, 3, 7 and 13 take their argument from the value passed to s; every
                // other case copies this instance's stored argument into the new one.
                val block = PagingCollectorBlock(0.toByte(), wc, r as eu2?)
                block.argument = value
                return block
            }
            1 -> return PagingCollectorBlock(argument as hv2?, r as zb1?, wc, 1.toByte())
            2 -> {
                val block = PagingCollectorBlock(2.toByte(), wc, r as sv?)
                block.argument = value
                return block
            }
            3 -> {
                val block = PagingCollectorBlock(3.toByte(), wc, r as e23?)
                block.argument = value
                return block
            }
            4 -> return PagingCollectorBlock(argument as s23?, r as tz3?, wc, 4.toByte())
            5 -> return PagingCollectorBlock(argument as s23?, r as sv?, wc, 5.toByte())
            // Case 6 keeps a nullable TextClassifier; when it is null, u returns null without
            // making any call.
            6 -> return PagingCollectorBlock(argument as TextClassifier?, r as zb1?, wc, 6.toByte())
            7 -> {
                val block = PagingCollectorBlock(7.toByte(), wc, r as rc?)
                block.argument = value
                return block
            }
            8 -> return PagingCollectorBlock(argument as gs0?, r as ht3?, wc, 8.toByte())
            9 -> return PagingCollectorBlock(argument as sv?, r as zb1?, wc, 9.toByte())
            10 -> return PagingCollectorBlock(argument as fy3?, r as ff3?, wc, 10.toByte())
            11 -> return PagingCollectorBlock(argument as dw?, r as lf?, wc, 11.toByte())
            12 -> return PagingCollectorBlock(argument as bs2?, r as bs2?, wc, 12.toByte())
            13 -> {
                val block = PagingCollectorBlock(13.toByte(), wc, r as r41?)
                block.argument = value
                return block
            }
            else -> return PagingCollectorBlock(argument as tj3?, r as View?, wc, 14.toByte())
        }
    }

    /**
     * Runs the body for caseId. Returning COROUTINE_SUSPENDED means the body is waiting on its
     * call. In that case argument and started have already been updated, so the next call to u
     * resumes after that call rather than repeating the setup.
     */
    override fun u(result: Any?): Any? {
        var outcome = result
        // Most bodies return hr4.a when they complete; it is replaced with the suspension marker
        // when their one call suspends.
        var unit: Any? = hr4.a
        val suspended: Any = ge0.COROUTINE_SUSPENDED
        val r = receiver
        when (caseId.toInt()) {
            0 -> {
                val loader = r as eu2
                val request = argument as hu2
                val p = started
                if (p) {
                    if (!p) {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    f61.S(outcome)
                } else {
                    f61.S(outcome)
                    // A request whose e field is null stops the body: the 'body == null' message
                    // goes to ju0.l and u returns null.
                    val body = request.e
                    if (body == null) {
                        ju0.l("body == null")
                        return null
                    }
                    // The request and the flag are stored before loader.h runs, so that a resumed
                    // call finds both in place.
                    argument = request
                    started = true
                    outcome = loader.h(body, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Holds either the direct return of loader.h or the value delivered on resumption.
                // It is wrapped together with the type from eu2.d, looked up from loader.a and
                // request.d.a(), and the NETWORK value of jh0.
                val content = outcome as on1
                val type = eu2.d(loader.a, request.d.a())
                return j34(content, type, jh0.NETWORK)
            }
            1 -> {
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                    } else {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    f61.S(outcome)
                    // Calls g on the state held in the hv2 argument, with fs2.UserInput and the
                    // receiver block. The body returns hr4.a unless that call suspends.
                    val state = (argument as hv2).a
                    val block = r as zb1
                    started = true
                    if (state.g(fs2.UserInput, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2 -> {
                val p = started
                val job: rt1
                if (p) {
                    if (!p) {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = argument as rt1
                    // A throw while taking the resumed result still reaches job.c(null) before it
                    // propagates.
                    try {
                        f61.S(outcome)
                    } catch (e: Throwable) {
                        job.c(null)
                        throw e
                    }
                } else {
                    f61.S(outcome)
                    // db0.z is called with the fe0 argument before task.d runs. Its result
                    // replaces the argument, so job.c(null) can be reached on resumption, on
                    // failure and on normal completion.
                    job = db0.z(argument as fe0, null, null, d10(2, null), 3)
                    val next: Any?
                    try {
                        val task = r as sv
                        argument = job
                        started = true
                        next = task.d(this)
                    } catch (e: Throwable) {
                        job.c(null)
                        throw e
                    }
                    if (next === suspended) {
                        return suspended
                    }
                    outcome = next
                }
                // Reached on both the direct path and the resumed path; after job.c(null), the
                // task's own result is returned.
                job.c(null)
                return outcome
            }
            3 -> {
                val owner = r as e23
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                    } else {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    f61.S(outcome)
                    val collector = argument as tz3
                    // Builds a pipeline from owner.c.m. The upstream is combined with an a52 seed
                    // by i51 and mapped with a b23 step bound to owner. The result goes through
                    // j55 and ge1 and then w41 with an ey handler, and its items are sent to a c23
                    // sink around the tz3 collector.
                    val upstream = owner.c.m as sa0
                    val seed = a52(2, null, 1.toByte())
                    val combined = i51(seed, upstream)
                    val step = b23(owner, null)
                    val mapped = d5(combined, step, null, 2.toByte())
                    val wrapped = j55(mapped, 25.toByte())
                    val flow = ki0.C(ge1(wrapped))
                    val handler = ey(1.toByte(), null, owner)
                    val pipeline = fe2.T(w41(flow, handler, null, 1.toByte()))
                    val sink = c23(collector)
                    started = true
                    // Collection starts through pipeline.k with this instance as continuation;
                    // hr4.a is returned once k completes without suspending.
                    if (pipeline.k(sink, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            4 -> {
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                    } else {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    f61.S(outcome)
                    // The flow comes from field g of the s23 argument through b51.h, and each item
                    // goes to an eb sink of kind 9 around the tz3 receiver.
                    val flow = b51.h((argument as s23).g)
                    val sink = eb(r as tz3, 9.toByte())
                    started = true
                    if (flow.k(sink, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            5 -> {
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                    } else {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    f61.S(outcome)
                    // Uses field c of the s23 argument directly, with an eb sink of kind 10 built
                    // around the sv receiver.
                    val flow = (argument as s23).c
                    val sink = eb(r as sv, 10.toByte())
                    started = true
                    flow.k(sink, this)
                    unit = suspended
                }
                return unit
            }
            6 -> {
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                        return outcome
                    }
                    ju0.l("call to 'resume' before 'invoke' with coroutine")
                } else {
                    f61.S(outcome)
                    val classifier = argument as TextClassifier?
                    if (classifier != null) {
                        val block = r as zb1
                        started = true
                        // The receiver's j gets the classifier and this instance as continuation,
                        // and its value, including the suspension marker, is returned as is.
                        outcome = block.j(classifier, this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    }
                }
                return null
            }
            7 -> {
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                    } else {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    f61.S(outcome)
                    val scope = argument as fe0
                    val owner = r as rc
                    // Passes the receiver's y.a flow and a zq0 task of kind 7, built from the
                    // owner and the fe0 scope, to fy3.j.
                    val flow = owner.y.a
                    val task = zq0(owner, scope, 7.toByte())
                    started = true
                    fy3.j(flow, task, this)
                    unit = suspended
                }
                return unit
            }
            8 -> {
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                    } else {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    f61.S(outcome)
                    val gesture = argument as gs0
                    // The b flag picks the sign: true gives -1.0f and false gives 1.0f. cu4.f
                    // combines that sign with gesture.a, and the result is passed to b0.c along
                    // with false.
                    val direction = if (gesture.b) -1.0f else 1.0f
                    val state = (r as ht3).b0
                    val offset = cu4.f(direction, gesture.a)
                    started = true
                    if (state.c(offset, false, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            9 -> {
                // Any throw, whether from building and running the mv3 work or from task.e(null),
                // is passed to task.f(e, false). The body then returns hr4.a instead of
                // rethrowing.
                val task = argument as sv
                val p = started
                if (p) {
                    if (!p) {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        f61.S(outcome)
                    } catch (e: Throwable) {
                        task.f(e, false)
                        return unit
                    }
                } else {
                    f61.S(outcome)
                    try {
                        val work = mv3(task, r as zb1, null, 1.toByte())
                        started = true
                        if (ki0.y(work, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        task.f(e, false)
                        return unit
                    }
                }
                // Reached once the work has finished on either path; task.e(null) is called only
                // then.
                try {
                    task.e(null)
                    return unit
                } catch (e: Throwable) {
                    task.f(e, false)
                    return unit
                }
            }
            10 -> {
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                    } else {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    f61.S(outcome)
                    val flow = argument as fy3
                    // Items from the fy3 argument go to a u41 sink of kind 3 built around the ff3
                    // receiver.
                    val sink = u41(r as ff3, 3.toByte())
                    started = true
                    flow.k(sink, this)
                    unit = suspended
                }
                return unit
            }
            11 -> {
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                    } else {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    f61.S(outcome)
                    // Field c of the dw argument is cast to te, then te.a is called with 0.0f, the
                    // lf receiver, this instance and 12.
                    val animation = (argument as dw).c as te
                    val spec = r as lf
                    started = true
                    if (te.a(animation, 0.0f, spec, this, 12) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            12 -> {
                val p = started
                if (p) {
                    if (!p) {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    f61.S(outcome)
                } else {
                    f61.S(outcome)
                    started = true
                    // After ki0.B(250L, this) returns or resumes, the argument's value is cast to
                    // y11 and copied into the receiver, so the copy happens only after that call.
                    if (ki0.B(250L, this) === suspended) {
                        return suspended
                    }
                }
                (r as bs2).value = (argument as bs2).value as y11
                return unit
            }
            13 -> {
                val value = argument
                val p = started
                if (p) {
                    if (p) {
                        f61.S(outcome)
                    } else {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    f61.S(outcome)
                    val target = r as r41
                    // The argument is cleared before target.o runs, so this instance no longer
                    // refers to the value after handing it over; the local copy still supplies it
                    // to the call.
                    argument = null
                    started = true
                    if (target.o(value, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val owner = argument as tj3
                val view = r as View
                val p = started
                if (p) {
                    if (!p) {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // If the resumed result throws, the same composition-context cleanup runs
                    // before the exception propagates.
                    try {
                        f61.S(outcome)
                    } catch (e: Throwable) {
                        if (p15.a(view) === owner) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    f61.S(outcome)
                    try {
                        started = true
                        // u51.s runs on owner.u with an xx block of kind 5. Any return other than
                        // the suspension marker counts as completion and falls through to the tag
                        // cleanup below.
                        val next = u51.s(owner.u, xx(2, null, 5.toByte()), this)
                        if ((if (next !== suspended) unit else next) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (p15.a(view) === owner) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // Drop the composition context only if this view still holds it
                if (p15.a(view) === owner) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
        }
    }
}
