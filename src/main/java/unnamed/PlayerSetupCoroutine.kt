/*
 * Holds four coroutine bodies in one class, picked by label. Variant 0 consumes a channel and
 * launches an ItemUpdateTask per element, and variant 1 saves an entry's text through the
 * repository, then updates one of two state holders. Variant 2 builds a media source for the
 * selected stream and loads it into the player after an optional back-off delay, and variant 3
 * adds a lifecycle observer and waits on it. Each constructor fills the shared fields with values
 * whose meaning depends on the variant. invoke and j start a fresh copy from s and run u with
 * unit, while started tells u whether it is resuming after a suspension.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import java.util.Collections

class PlayerSetupCoroutine : ka4, zb1, ComposeFunction {

    /**
     * Set just before a suspension point; when u is called again with it true, the body picks up
     * its saved fields instead of starting over, which works because each body suspends at only
     * one place, even if that place repeats.
     */
    var started: Boolean = false

    // Selects which of the merged coroutine bodies this instance runs.
    val label: Byte

    /**
     * stateA is mutable because variant 0 stores its scope there in the copy and variant 3 keeps
     * its observer holder there; variants 1 and 2 set it in the constructor.
     */
    var stateA: Any? = null

    /**
     * Fixed per variant: the channel for 0, the jb1 callback for 1, the Context for 2 and the s62
     * lifecycle for 3.
     */
    val stateB: Any?

    val data: Any?

    val owner: Any?

    val source: Any?

    var stateC: Any? = null

    /**
     * Variant 1 layout: repository in stateC, entry in stateA, onSaved in stateB, input in data,
     * editing in source and failed in owner.
     */
    constructor(
        completion: wc0?,
        onSaved: jb1?,
        repository: EntryRepository?,
        input: bs2?,
        editing: bs2?,
        failed: bs2?,
        entry: Entry?
    ) : super(2, completion) {
        label = 1
        stateC = repository
        stateA = entry
        stateB = onSaved
        data = input
        source = editing
        owner = failed
    }

    /**
     * Variant 2 layout: player in stateA, context in stateB, selection in data, retries in owner
     * and the hls holder in source; stateC later keeps the stream across the delay.
     */
    constructor(
        player: ExoPlayer?,
        context: Context?,
        selection: bs2?,
        retries: a53?,
        hls: bs2?,
        completion: wc0?
    ) : super(2, completion) {
        label = 2
        stateA = player
        stateB = context
        data = selection
        owner = retries
        source = hls
    }

    /**
     * Generic layout used for variants 0 and 3 through the variant byte, with the four values
     * stored in stateB, owner, data and source in that order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: wc0?,
        variant: Byte
    ) : super(2, completion) {
        label = variant
        stateB = first
        owner = second
        data = third
        source = fourth
    }

    /** As the player screen's launched effect (a ComposeFunction of scope and continuation) runs it. */
    override fun invoke(first: Any?, second: Any?): Any? = j(first, second)

    /**
     * Every variant does the same thing: it copies via s with the scope as value and starts the
     * copy with unit, so invoking never changes this instance's started flag.
     */
    override fun j(receiver: Any?, continuation: Any?): Any? {
        val variant = this.label
        val unit = hr4.a
        val scope = receiver as fe0?
        val completion = continuation as wc0?
        when (variant.toInt()) {
            0 -> return (s(completion, scope) as PlayerSetupCoroutine).u(unit)
            1 -> return (s(completion, scope) as PlayerSetupCoroutine).u(unit)
            2 -> return (s(completion, scope) as PlayerSetupCoroutine).u(unit)
            else -> return (s(completion, scope) as PlayerSetupCoroutine).u(unit)
        }
    }

    /**
     * Only variant 0 keeps the scope, in the copy's stateA; the other variants rebuild from their
     * own fields and drop the value, passing each field back in the constructor's order so it
     * lands in the same slot again.
     */
    override fun s(wc: wc0?, value: Any?): wc0 {
        val variant = this.label
        val source = this.source
        val data = this.data
        val owner = this.owner
        val stateB = this.stateB
        when (variant.toInt()) {
            0 -> {
                val copy = PlayerSetupCoroutine(
                    stateB as g00?, owner as ItemUpdater?, data as bs2?, source as bs2?, wc, 0.toByte()
                )
                copy.stateA = value
                return copy
            }
            1 -> {
                val repository = this.stateC as EntryRepository?
                val entry = this.stateA as Entry?
                return PlayerSetupCoroutine(wc, stateB as jb1?, repository, data as bs2?, source as bs2?, owner as bs2?, entry)
            }
            2 -> return PlayerSetupCoroutine(
                this.stateA as ExoPlayer?, stateB as Context?, data as bs2?, owner as a53?, source as bs2?, wc
            )
            else -> return PlayerSetupCoroutine(
                stateB as s62?, owner as f62?, data as fe0?, source as zb1?, wc, 3.toByte()
            )
        }
    }

    override fun u(result: Any?): Any? {
        val variant = this.label
        val maxShift = 3
        val source = this.source
        val data = this.data
        val owner = this.owner
        var suspended: Any? = ge0.COROUTINE_SUSPENDED
        val stateB = this.stateB
        val unit = hr4.a
        when (variant.toInt()) {
            0 -> {
                val channel = stateB as g00
                val resumed = this.started
                val iterator: nv
                val scope: fe0?
                var hasNext: Any?
                if (resumed) {
                    if (!resumed) {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = this.stateC as nv
                    scope = this.stateA as fe0?
                    f61.S(result)
                    hasNext = result
                } else {
                    f61.S(result)
                    scope = this.stateA as fe0?
                    iterator = channel.iterator()
                    this.stateA = scope
                    this.stateC = iterator
                    this.started = true
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Each round launches one task through db0.z with the scope and 3 as its last
                // argument, then asks for the next element; the loop ends with unit once the
                // answer is false and returns suspended as soon as iterator.b suspends.
                do {
                    if (!(hasNext as Boolean)) {
                        suspended = unit
                        break
                    }
                    val received = iterator.c()
                    // Prefer the most recent pending value over the one just received.
                    val latest = h10.a(channel.s())
                    val value = if (latest == null) received else latest
                    db0.z(
                        scope, null, null,
                        ItemUpdateTask(value, owner as ItemUpdater?, data as bs2?, source as bs2?, null, 1.toByte()),
                        3
                    )
                    this.stateA = scope
                    this.stateC = iterator
                    this.started = true
                    hasNext = iterator.b(this)
                } while (hasNext !== suspended)
                return suspended
            }
            1 -> {
                val resumed = this.started
                val saved: Any?
                if (resumed) {
                    if (!resumed) {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    f61.S(result)
                    saved = result
                } else {
                    f61.S(result)
                    // The entry's id and the current text from data go to repository.update, which
                    // can suspend; started is set first so that the resumed result is read as the
                    // Boolean outcome.
                    val repository = this.stateC as EntryRepository
                    val id = (this.stateA as Entry).id
                    val text = (data as bs2).getValue() as String?
                    this.started = true
                    saved = repository.update(id, text, this)
                    if (saved === suspended) {
                        return suspended
                    }
                }
                // A true result clears source to null and then calls jb1.b; false sets owner to
                // true and leaves source untouched.
                if (saved as Boolean) {
                    (source as bs2).setValue(null)
                    (stateB as jb1).b()
                } else {
                    (owner as bs2).setValue(true)
                }
                suspended = unit
                return suspended
            }
            2 -> {
                val player = this.stateA as ExoPlayer?
                val retries = owner as a53
                val resumed = this.started
                val stream: StreamInfo
                if (resumed) {
                    if (!resumed) {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    stream = this.stateC as StreamInfo
                    f61.S(result)
                } else {
                    f61.S(result)
                    val selectionState: n54 = data as bs2
                    MediaSourceFactories.cache
                    val selection = selectionState.getValue() as PlaybackSelection?
                    if (selection == null) {
                        return unit
                    }
                    stream = selection.stream
                    // Back off exponentially before a retry, capped at 8 seconds.
                    if (retries.h() > 0) {
                        val attempt = retries.h() - 1
                        // A retries.h() of 1 waits 1000 ms and 3 waits 4000 ms, while 4 or more
                        // shifts by maxShift for 8000 ms; the stream is saved in stateC so that
                        // the resumed path can still reach it.
                        val delayMillis = 1000L shl (if (attempt <= 3) attempt else maxShift)
                        this.stateC = stream
                        this.started = true
                        if (ki0.B(delayMillis, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // After any delay, the factory for this stream's options builds the media item:
                // the URL is parsed into a Uri when present, HLS streams get the
                // application/x-mpegURL MIME type, and without a URL no local configuration is
                // attached.
                val factory = MediaSourceFactories.obtain(stateB as Context?, stream.sourceOptions)
                val isHls = (source as bs2).getValue() as Boolean
                val clipping = u31()
                ee1()
                val emptyList = Collections.EMPTY_LIST
                go1.l
                val emptyImmutable = kl3.o
                val liveBuilder = hg2()
                val requestMetadata = kg2.a
                val url = stream.url
                val uri: Uri?
                if (url == null) {
                    uri = null
                } else {
                    uri = Uri.parse(url)
                }
                val mediaId = stream.id
                val mimeType = if (isHls) "application/x-mpegURL" else null
                val localConfiguration = if (uri != null) {
                    jg2(uri, mimeType, null, emptyList, emptyImmutable, -9223372036854775807L)
                } else {
                    null
                }
                val mediaSource = factory.c(
                    mg2(mediaId, gg2(clipping), localConfiguration, ig2(liveBuilder), qg2.C, requestMetadata)
                )
                // The single built source is handed to K as a one-element list together with -1,
                // the same long constant used above and true, and C is called after it.
                val playerImpl = player as l01
                playerImpl.W()
                val sources = Collections.singletonList(mediaSource)
                playerImpl.W()
                playerImpl.W()
                playerImpl.K(sources, -1, -9223372036854775807L, true)
                playerImpl.C()
                suspended = unit
                return suspended
            }
            else -> {
                // Runs the block each time the lifecycle reaches the given state and cancels it when it drops below.
                val lifecycle = stateB as s62
                val resumed = this.started
                val jobRef: cl3
                val observerRef: cl3
                var failure: Throwable? = null
                if (!resumed) {
                    f61.S(result)
                    // A lifecycle that is already DESTROYED ends the body without adding any
                    // observer.
                    if (lifecycle.i == f62.DESTROYED) {
                        return unit
                    }
                    jobRef = cl3()
                    observerRef = cl3()
                    var outcome: Any? = null
                    try {
                        val state = owner as f62
                        val scope = data as fe0?
                        val block = source as zb1?
                        this.stateC = jobRef
                        this.stateA = observerRef
                        this.started = true
                        // The continuation made from b51.s(this) is passed, along with both
                        // holders, the scope, the block and a fresh os2, to the mm3 observer,
                        // which is registered before continuation.t() is read.
                        val continuation = zy(1, b51.s(this))
                        continuation.v()
                        val ordinal = state.ordinal
                        // Ordinal 2 maps to ON_CREATE and ON_DESTROY, 3 to ON_START and ON_STOP,
                        // and 4 to ON_RESUME and ON_PAUSE; any other ordinal leaves both events
                        // null.
                        val startEvent: e62? = if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) null else e62.ON_RESUME
                            } else {
                                e62.ON_START
                            }
                        } else {
                            e62.ON_CREATE
                        }
                        val stopOrdinal = state.ordinal
                        val cancelEvent: e62? = if (stopOrdinal != 2) {
                            if (stopOrdinal != 3) {
                                if (stopOrdinal != 4) null else e62.ON_PAUSE
                            } else {
                                e62.ON_STOP
                            }
                        } else {
                            e62.ON_DESTROY
                        }
                        val mutex = os2()
                        val observer = mm3(startEvent, jobRef, scope, cancelEvent, continuation, mutex, block)
                        observerRef.k = observer
                        lifecycle.a(observer)
                        outcome = continuation.t()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A throw during setup skips the suspension and falls through to the cleanup
                    // below, which then rethrows it.
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = this.stateA as cl3
                    jobRef = this.stateC as cl3
                    try {
                        f61.S(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs on both the normal and the failing path: any job left in jobRef is
                // passed null through c, and the observer is removed from the lifecycle before a
                // saved failure is rethrown.
                val job = jobRef.k as rt1?
                if (job != null) {
                    job.c(null)
                }
                val observer = observerRef.k as m62?
                if (observer != null) {
                    lifecycle.f(observer)
                }
                if (failure != null) {
                    throw failure
                }
                suspended = unit
                return suspended
            }
        }
    }
}
