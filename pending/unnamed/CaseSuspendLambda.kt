/*
 * Holds twelve coroutine bodies in one suspend lambda of arity two, and caseIndex picks which body
 * runs. invoke calls create to build a fresh copy that carries the captured values, then drives
 * invokeSuspend on that copy. Each body runs its setup once, sets started just before its first
 * suspending call, and returns COROUTINE_SUSPENDED when that call suspends. On re-entry, started
 * sends it to the resume branch, which reads back any locals it stashed in receiver or argument.
 * Several bodies clean up in every outcome, such as clearing a session, releasing editor state or
 * disposing an observer.
 */
package unnamed

import unnamed.KotlinSuspendLambda as SuspendBlock

import android.view.View

// Suspend block shared by several coroutine bodies; caseIndex selects the body that runs.
class CaseSuspendLambda : SuspendBlock, TwoArgFunction {
    /**
     * Set to true right before the first suspending call in each body; when the continuation
     * resumes, this flag makes invokeSuspend take the resume branch instead of repeating setup.
     */
    var started: Boolean = false
    /**
     * Chooses both the constructor shape used in create and the branch run in invokeSuspend; any
     * value outside 0..11 is rebuilt as 12 and runs the else branch.
     */
    val caseIndex: Byte
    /**
     * Mutable so a body can keep a local value (a target holder, a job, a scroll scope) here
     * across a suspension and read it back on resume; create may also set it to the lambda's
     * receiver value.
     */
    var receiver: Any? = null
    /**
     * Also mutable for the same reason: bodies 6, 9 and 10 store a handle or holder here before
     * suspending.
     */
    var argument: Any? = null
    /**
     * args, callback and args3 are captured values fixed at construction; each body casts them to
     * the types it needs, so a wrong type passed for a given caseIndex fails with a
     * ClassCastException at run time.
     */
    val args: Any?
    val callback: Any?
    val args3: Any?

    constructor(
        receiver: Any?,
        argument: Any?,
        args: Any?,
        callback: Any?,
        args3: Any?,
        completion: Completion?,
        caseIndex: Byte,
    ) : super(2, completion) {
        // This shape copies every capture, including an existing receiver, and is used by create
        // for bodies 1, 2, 5 and 11, which ignore the value passed to invoke.
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
        this.args = args
        this.callback = callback
        this.args3 = args3
    }

    /**
     * Shape without a receiver; create uses it for bodies 0, 3, 4, 7, 8 and the fallback, and for
     * 0, 3 and 8 sets receiver from the invoke value afterwards.
     */
    constructor(
        argument: Any?,
        args: Any?,
        callback: Any?,
        args3: Any?,
        completion: Completion?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
        this.args = args
        this.callback = callback
        this.args3 = args3
    }

    /**
     * Shape without receiver or argument; bodies 6, 9 and 10 get receiver from the invoke value
     * and later fill argument themselves before suspending.
     */
    constructor(
        args: Any?,
        callback: Any?,
        args3: Any?,
        completion: Completion?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.args = args
        this.callback = callback
        this.args3 = args3
    }

    /**
     * Builds a new instance per invocation, so each run starts with started false and its own
     * stashed locals. For example, caseIndex 9 calls the three-capture constructor and then sets
     * receiver to value, the scroll scope the body casts it to.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        return when (caseIndex.toInt()) {
            // For these bodies, the value passed to invoke becomes receiver; other captures are
            // copied from this instance.
            0, 3, 8 -> CaseSuspendLambda(argument, args, callback, args3, completion, caseIndex).also {
                it.receiver = value
            }
            // These bodies keep the receiver captured at construction; value is dropped.
            1, 2, 5, 11 -> CaseSuspendLambda(receiver, argument, args, callback, args3, completion, caseIndex)
            4, 7 -> CaseSuspendLambda(argument, args, callback, args3, completion, caseIndex)
            6, 9, 10 -> CaseSuspendLambda(args, callback, args3, completion, caseIndex).also {
                it.receiver = value
            }
            else -> CaseSuspendLambda(argument, args, callback, args3, completion, 12.toByte())
        }
    }

    /**
     * Runs the freshly created copy with a Unit result, so the first pass through invokeSuspend
     * takes the setup branch.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.VALUE
        if (caseIndex.toInt() == 0) {
            (create(completion as Completion?, value) as CaseSuspendLambda).invokeSuspend(unit)
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return (create(completion as Completion?, value) as CaseSuspendLambda).invokeSuspend(unit)
    }

    /**
     * raw holds either the resumed value or a failure box; every branch calls throwOnFailure on it
     * before using it, so a failed resumption is rethrown inside that body's cleanup handling.
     */
    override fun invokeSuspend(boxed: Result<Any?>): Any? { val result = boxed.raw
        when (caseIndex.toInt()) {
            0 -> {
                // Body 0 opens an input session on the host's view, publishes it through the
                // holder and the optional listener, and hands control to host.runSession.
                val holder = callback as SessionHolder
                val host = argument as SessionHost
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                if (isStarted) {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // Resuming this body never returns normally: a failure result is rethrown,
                        // and otherwise UnreachableException is thrown; either way the holder's
                        // session is cleared first.
                        ResultChecks.throwOnFailure(result)
                        throw UnreachableException()
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as Scope
                    val view: View = host.view
                    val pair = PairHolder(view)
                    val session = InputSession(host.view, InputHandlerAdapter(args3 as InputHandler), pair)
                    // The watch coroutine is launched only when InputFlags.enabled is true; it
                    // gets the same holder and pair objects as the session.
                    if (InputFlags.enabled) {
                        Launcher.launch(scope, null, null, SessionWatchBlock(holder, pair, null, 0.toByte()), 3)
                    }
                    val listener = args as SessionListener?
                    if (listener != null) {
                        listener.onSession(session)
                    }
                    // The session is stored before runSession starts, so observers can reach it
                    // while it runs; the catch below clears it again if runSession throws.
                    holder.session = session
                    try {
                        started = true
                        host.runSession(session, this)
                        return marker
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                }
            }
            1 -> {
                // Body 1 collects a flow built from snapshot reads of the source value into an
                // EditorCollector. EditorCleanup.release(state) runs on normal completion and on
                // any failure, both at setup and on resume.
                val state = receiver as EditorState
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                if (isStarted) {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        EditorCleanup.release(state)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val source = argument as MutableValue
                        val flow = Flows.fromSnapshot(StateReader(source, 3.toByte()))
                        val collector = EditorCollector(
                            state,
                            args as InputState,
                            callback as InputOptions,
                            args3 as ImeHandler,
                            1.toByte(),
                        )
                        started = true
                        // Returns only when collect suspends; a collect that finishes straight
                        // away falls through to the release below.
                        if (flow.collect(collector, this) === marker) {
                            return marker
                        }
                    } catch (e: Throwable) {
                        EditorCleanup.release(state)
                        throw e
                    }
                }
                EditorCleanup.release(state)
                return UnitValue.VALUE
            }
            2 -> {
                val unit = UnitValue.VALUE
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                if (isStarted) {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Body 2 asks the requester to bring the cursor at the selection end into
                    // view. The selection end is first mapped through the offset translator into
                    // transformed-text coordinates.
                    val requester = receiver as ScrollRequester
                    val fieldValue = argument as FieldValue
                    val params = (args as EditorState).measureParams
                    val layout = (callback as LayoutHolder).layout
                    val translator = args3 as OffsetTranslator
                    started = true
                    val offset = translator.toTransformed(Ranges.end(fieldValue.selection))
                    val bounds: Bounds
                    // Picks the rectangle to show. If the offset is inside the text it uses that
                    // character; at the end of a non-empty text it uses the previous one. For
                    // example, length 5 and offset 5 use cursorBounds(4). An empty text at offset
                    // 0 falls to the sized fallback.
                    if (offset < layout.input.text.chars.length) {
                        bounds = layout.cursorBounds(offset)
                    } else if (offset != 0) {
                        bounds = layout.cursorBounds(offset - 1)
                    } else {
                        val size = TextSizing.defaultSize(
                            params.style as StyleSpec,
                            params.density as DensitySpec,
                            params.fontResolver as FontResolver,
                        )
                        // Fallback box one unit wide at the origin; its height is the low 32 bits
                        // of the packed size, read as an integer and then converted to a float.
                        bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(bounds, this)
                    // Any result other than the suspend marker counts as Unit, so the body
                    // suspends only when bringIntoView does.
                    if ((if (outcome !== marker) unit else outcome) === marker) {
                        return marker
                    }
                }
                return unit
            }
            3 -> {
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                if (isStarted) {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Body 3 observes the given event kind on the source. Each event goes to a
                    // ForwardBlock, which gets the sink, the mapper and this channel scope.
                    val channelScope = receiver as ChannelScope
                    val source = argument as EventSource
                    val kind = args as EventKind
                    val block = ForwardBlock(callback as EventSink, args3 as EventMapper, channelScope, null, 4.toByte())
                    started = true
                    if (CoroutineUtils.observe(source, kind, block, this) === marker) {
                        return marker
                    }
                }
                return UnitValue.VALUE
            }
            4 -> {
                // Body 4 resets the loader, then loads with the string key held in the source
                // value. It stores the result in the target and sets the flag in args3 to false.
                val loader = argument as Loader
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                val loaded: Any?
                val target: MutableValue
                if (isStarted) {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the target comes back from receiver, where the setup branch stored
                    // it before suspending.
                    target = receiver as MutableValue
                    ResultChecks.throwOnFailure(result)
                    loaded = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    loader.reset()
                    target = callback as MutableValue
                    val source: ValueHolder = args as MutableValue
                    Defaults.items
                    val key = source.value as String?
                    receiver = target
                    started = true
                    loaded = loader.load(key, this)
                    if (loaded === marker) {
                        return marker
                    }
                }
                // A failure box from the loader becomes null, so the target is cleared rather than
                // left with its old value.
                val found = (if (loaded is FailureBox) null else loaded) as LookupResult?
                Defaults.items
                target.value = found
                (args3 as MutableValue).value = false
                return UnitValue.VALUE
            }
            5 -> {
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                val output: Any?
                if (isStarted) {
                    if (isStarted) {
                        ResultChecks.throwOnFailure(result)
                        output = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        output = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Body 5 runs a GestureTask on the pointer scope and returns the task's result
                    // unchanged. The last flag is true only when args3 is non-null.
                    val pointerScope = receiver as PointerScope
                    val task = GestureTask(
                        pointerScope,
                        (argument as GestureConfig).settings.value,
                        0,
                        pointerScope,
                        args as GestureCallbacks,
                        callback as Marker,
                        (args3 as Tracker?) != null,
                    )
                    started = true
                    val next = task.run(this)
                    output = if (next === marker) marker else next
                }
                return output
            }
            6 -> {
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                val job: WorkJob
                val handle: ObserverHandle
                var failure: Throwable? = null
                if (!isStarted) {
                    ResultChecks.throwOnFailure(result)
                    // Body 6 runs a recomposer loop. It claims the runner with this coroutine's
                    // job and registers a snapshot apply observer. It adds the runner's info to
                    // the shared running set and invalidates known scopes, then runs the recompose
                    // block.
                    job = CoroutineUtils.jobOf((receiver as Scope).context())
                    val runner = args as RecomposeRunner
                    RecomposeRunner.runningRecomposers
                    // Claims the runner under its lock: a recorded close cause is rethrown, a
                    // state at or below ShuttingDown or an existing runnerJob raises
                    // IllegalStateException, and only then is this job assigned.
                    synchronized(runner.lock) {
                        val cause = runner.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((runner.stateFlow.value as RecomposeState).compareTo(RecomposeState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (runner.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        runner.runnerJob = job
                        if (runner.pendingTask() != null) {
                            Preconditions.report("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observer = ApplyObserver(args as RecomposeRunner, 21.toByte())
                    // The global snapshot is advanced before the observer is appended; the append
                    // replaces the observer list under the registry lock rather than changing it
                    // in place.
                    SnapshotRegistry.advance(SnapshotRegistry.global)
                    synchronized(SnapshotRegistry.lock) {
                        SnapshotRegistry.applyObservers = Lists.plus(SnapshotRegistry.applyObservers, observer)
                    }
                    handle = ObserverHandle(observer, 27.toByte())
                    val info = (args as RecomposeRunner).info
                    // Adds this runner's info to the shared linked set with a compare-and-set retry loop.
                    do {
                        val registry = RecomposeRunner.runningRecomposers
                        val current = registry.value as LinkedSet
                        val empty = Marker.EMPTY
                        val entries = current.entries
                        val updated: LinkedSet
                        // Copy-on-write update of a doubly linked set kept in a map. A present key
                        // leaves the set unchanged, so the loop ends without a compare-and-set.
                        // For an empty set, info becomes first and last with EMPTY links.
                        // Otherwise, with last L, L's next becomes info and info gets (L, EMPTY).
                        if (entries.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val added = entries.put(info, Links(empty, empty))
                            updated = LinkedSet(info, info, added)
                        } else {
                            val last = current.lastKey
                            val links = entries.get(last)!! as Links
                            val added = entries.put(last, Links(links.previous, info)).put(info, Links(last, empty))
                            updated = LinkedSet(current.firstKey, info, added)
                        }
                    } while (current !== updated && !registry.compareAndSet(current, updated))
                    var outcome: Any? = null
                    try {
                        val owner = args as RecomposeRunner
                        // Known compositions are read under the runner lock, and their scope
                        // entries are invalidated outside it. Every ScopeEntry with an owner is
                        // marked invalid, so all known compositions are recomposed.
                        val compositions = synchronized(owner.lock) {
                            owner.knownCompositions()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            for (entry in (compositions.get(i) as ComposeUnit).slotTable.slots) {
                                val scopeEntry: ScopeEntry? = if (entry is ScopeEntry) entry else null
                                if (scopeEntry != null) {
                                    val unit = scopeEntry.owner
                                    if (unit != null) {
                                        unit.invalidate(scopeEntry, null)
                                    }
                                }
                            }
                        }
                        val block = RecomposeBlock(callback as ComposeWork, args3 as ClockSource, null, 27.toByte())
                        // Job and observer handle are stored in receiver and argument so the
                        // resume branch can run the same teardown.
                        receiver = job
                        argument = handle
                        started = true
                        outcome = ScopeRunner.runScoped(block, this)
                    } catch (e: Throwable) {
                        // Failures from invalidation or the scoped run are held until teardown
                        // finishes, then rethrown below.
                        failure = e
                    }
                    if (failure == null && outcome === marker) {
                        return marker
                    }
                } else {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = argument as ObserverHandle
                    job = receiver as WorkJob
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Teardown runs after the block finishes, fails, or resumes. runnerJob is cleared
                // only while it still holds this job, so a newer claim is left alone. The info is
                // then removed from the running set.
                handle.dispose()
                val runner = args as RecomposeRunner
                synchronized(runner.lock) {
                    if (runner.runnerJob === job) {
                        runner.runnerJob = null
                    }
                    if (runner.pendingTask() != null) {
                        Preconditions.report("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RecomposeRunner.runningRecomposers
                InfoRegistry.unregister((args as RecomposeRunner).info)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.VALUE
            }
            7 -> {
                // Body 7 clears the target, then loads the page of the query whose number is held
                // in args3. It stores the resulting list, or null when there is no query.
                var target = args as MutableValue
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                val list: List<*>?
                if (isStarted) {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = receiver as MutableValue
                    ResultChecks.throwOnFailure(result)
                    list = result as List<*>?
                } else {
                    ResultChecks.throwOnFailure(result)
                    target.value = null
                    val query = argument as Query?
                    if (query == null) {
                        list = null
                    } else {
                        val repository = callback as DataRepository
                        // The page number is whatever Number the holder holds, converted with
                        // toInt, so a fractional value is truncated.
                        val index = ((args3 as MutableValue).value as Number).toInt()
                        receiver = target
                        started = true
                        val loaded = repository.loadPage(query, index, this)
                        if (loaded === marker) {
                            return marker
                        }
                        list = loaded as List<*>?
                    }
                }
                target.value = list
                return UnitValue.VALUE
            }
            8 -> {
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                if (isStarted) {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Body 8 runs an input loop on the target, built from the touch config, drag
                    // state and press handler, with this scope passed into the block.
                    val scope = receiver as Scope
                    val target = argument as InputTarget
                    val block = InputLoopBlock(
                        scope,
                        args as TouchConfig,
                        callback as DragState,
                        args3 as PressHandler,
                        null,
                        3.toByte(),
                    )
                    started = true
                    if (InputLoops.run(target, block, this) === marker) {
                        return marker
                    }
                }
                return UnitValue.VALUE
            }
            9 -> {
                // Body 9 turns queued samples into scrolling. It scrolls by the current sample's
                // offset, stops once a sample is marked finished, and otherwise waits on the
                // node's channel for the next sample.
                val axis = callback as ScrollOrientation
                val holder = args3 as Holder
                val node = args as ScrollNode
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                var received: Any?
                var ref: Holder
                val scrollScope: ScrollScopeRef
                if (isStarted) {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = argument as Holder
                    scrollScope = receiver as ScrollScopeRef
                    ResultChecks.throwOnFailure(result)
                    received = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scrollScope = receiver as ScrollScopeRef
                    val delta = axis.toFloat(axis.reverse((holder.element as FlingSample).offset))
                    val nodeAxis = node.axis
                    // The offset is reversed along the given orientation and converted to a float.
                    // It is reversed again for the node's own axis and passed to scrollBy, and the
                    // part that was scrolled is reversed back before consume.
                    nodeAxis.consume(nodeAxis.reverse(scrollScope.scrollBy(1, nodeAxis.toOffset(nodeAxis.reverseValue(delta)))))
                    if ((holder.element as FlingSample).finished) {
                        return UnitValue.VALUE
                    }
                    val channel = node.channel
                    receiver = scrollScope
                    argument = holder
                    started = true
                    received = ScopeRunner.runScoped(ReceiveBlock(2.toByte(), null, channel), this)
                    if (received === marker) {
                        return marker
                    }
                    ref = holder
                }
                // Loop state survives suspension through receiver (the scroll scope) and argument
                // (the holder), reset before every receive; each pass records the received sample
                // and scrolls by it.
                while (true) {
                    ref.element = received
                    val sample = holder.element as FlingSample
                    val trackers = node.trackers
                    val time = sample.time
                    val offset = sample.offset
                    (trackers.first as AxisTracker).addSample(Float.fromBits((offset shr 32).toInt()), time)
                    (trackers.second as AxisTracker).addSample(Float.fromBits((offset and 0xffffffffL).toInt()), time)
                    // One extra pending sample, if any, is also fed to the trackers and merged
                    // into the current one, so a queued backlog is scrolled in a single step.
                    val extra = ScrollNode.pollSample(node.channel)
                    if (extra != null) {
                        val extraTrackers = node.trackers
                        val extraTime = extra.time
                        val extraOffset = extra.offset
                        (extraTrackers.first as AxisTracker).addSample(Float.fromBits((extraOffset shr 32).toInt()), extraTime)
                        (extraTrackers.second as AxisTracker).addSample(Float.fromBits((extraOffset and 0xffffffffL).toInt()), extraTime)
                        holder.element = (holder.element as FlingSample).combine(extra)
                    }
                    val delta = axis.toFloat(axis.reverse((holder.element as FlingSample).offset))
                    val nodeAxis = node.axis
                    nodeAxis.consume(nodeAxis.reverse(scrollScope.scrollBy(1, nodeAxis.toOffset(nodeAxis.reverseValue(delta)))))
                    if ((holder.element as FlingSample).finished) {
                        return UnitValue.VALUE
                    }
                    val channel = node.channel
                    receiver = scrollScope
                    argument = holder
                    started = true
                    received = ScopeRunner.runScoped(ReceiveBlock(2.toByte(), null, channel), this)
                    if (received === marker) {
                        break
                    }
                    ref = holder
                }
                return marker
            }
            10 -> {
                // Body 10 runs the repository check and stores its Boolean result in the target.
                // The args3 resource is released on every exit, and release errors never replace
                // the original outcome.
                val scope = receiver as Scope
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                val target: MutableValue
                val checked: Any?
                if (isStarted) {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = argument as MutableValue
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // If the resumed result is a failure, the resource is still released and
                        // any release error is ignored, so the check's own failure is what
                        // propagates.
                        try {
                            ResourceHandle.release(args3 as ResourceHandle)
                        } catch (ignored: Throwable) {
                        }
                        throw e
                    }
                    checked = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = callback as MutableValue
                    val repository = args as DataRepository
                    receiver = scope
                    argument = target
                    started = true
                    checked = try {
                        repository.check(this)
                    } catch (e: Throwable) {
                        try {
                            ResourceHandle.release(args3 as ResourceHandle)
                        } catch (ignored: Throwable) {
                        }
                        throw e
                    }
                    if (checked === marker) {
                        return marker
                    }
                }
                target.value = checked as Boolean?
                val resource = args3 as ResourceHandle
                try {
                    // On success a release error is swallowed, so the result already written to
                    // the target stays.
                    ResourceHandle.release(resource)
                } catch (e: Throwable) {
                }
                return UnitValue.VALUE
            }
            11 -> {
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                val outcome: Any?
                if (isStarted) {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Body 11 submits the entry's text with the optional extra string. A true
                    // result runs the callback action, and anything else sets the flag in args3 to
                    // true.
                    val repository = receiver as DataRepository
                    val text = (argument as InputEntry).value
                    val extra = args as String?
                    started = true
                    outcome = repository.submit(text, extra, this)
                    if (outcome === marker) {
                        return marker
                    }
                }
                // The submit result must be a Boolean; a null or other type fails this cast.
                if (outcome as Boolean) {
                    (callback as Action).run()
                } else {
                    (args3 as MutableValue).value = true
                }
                return UnitValue.VALUE
            }
            else -> {
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val isStarted = started
                // Fallback body fetches details for the request into the target. Any Exception
                // from loading or storing is turned into a message written to args3, while an
                // Error still propagates.
                var failure: Exception? = null
                var target: MutableValue? = null
                var loaded: Any? = null
                if (isStarted) {
                    if (!isStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = receiver as MutableValue
                    try {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    // This check sits outside the try, so a failed first result propagates instead
                    // of becoming a message.
                    ResultChecks.throwOnFailure(result)
                    try {
                        target = callback as MutableValue
                        val repository = argument as DataRepository
                        val request = args as DetailRequest
                        receiver = target
                        started = true
                        loaded = repository.fetchDetails(request, this)
                        if (loaded === marker) {
                            return marker
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // A result that is not a DetailResult fails the cast here and is reported
                        // through the same message path.
                        target!!.value = loaded as DetailResult?
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // The exception's message is used when present; a null message falls back to
                    // fixed localized text.
                    val message = failure.message
                    (args3 as MutableValue).value =
                        message ?: Localized.text("D\u00e9tails indisponibles.", "Details unavailable.")
                }
                return UnitValue.VALUE
            }
        }
    }
}
