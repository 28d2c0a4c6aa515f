/*
 * Packs many unrelated small objects into one class, where the type byte chosen by each
 * constructor decides what tertiary, secondary and primary hold. The kinds include a cue timeline
 * with paired start and end times, a per-thread value store, a mutex-guarded slot for the current
 * mutation job, three-part load status holders, linked name/value lists, a timestamped track
 * writer and an event sender. Methods cast the slots to the types of one kind, so callers must use
 * only the methods that match the constructor they used.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BufferReader as ParsableBytes
import unnamed.OnTaskComplete as CompletionListener
import unnamed.ValueSupplier as ValueProvider

// Three general slots whose meaning depends on [type].
class ThreadStore : CueTimeline, SectionReader, ValueProvider, CompletionListener, EventSink {
    /**
     * Fixed by the constructor. get and toString branch on it, and the other methods assume the
     * slots hold what that kind's constructor stored.
     */
    @JvmField val type: Byte
    @JvmField var tertiary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var primary: Any? = null

    /**
     * Kind 2 starts all three load slots at the idle status, and kind 6 makes an empty keyed-list
     * table. Kind 11 prepares the per-thread store with an empty map and a lock object, kind 16
     * makes three weak maps, and kind 20 is a bare list node. Any other value gets a listener
     * list, a state cell starting at null and a read-only view of that cell.
     */
    constructor(l: Byte) {
        type = l
        when (l.toInt()) {
            2 -> {
                val initial = IdleStatus.initial
                tertiary = initial
                secondary = initial
                primary = initial
            }
            6 -> {
                tertiary = KeyedLists()
            }
            11 -> {
                // get reads the map through this reference without locking, while
                // setForCurrentThread changes it under the lock object in secondary.
                tertiary = AtomicReference(SharedDefaults.emptyThreadMap)
                secondary = Any()
            }
            16 -> {
                tertiary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                primary = WeakHashMap<Any?, Any?>()
            }
            20 -> {
            }
            else -> {
                tertiary = ListenerList()
                val cell = StateCells.of(null)
                secondary = cell
                primary = FlowViews.readOnly(cell)
            }
        }
    }

    /**
     * Sets the slots directly for any kind, in the order tertiary, secondary, primary.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, b: Byte) {
        type = b
        tertiary = o
        secondary = o1
        primary = o2
    }

    /**
     * Kind 3: the handler stored in primary is given this store and the upstream.
     */
    constructor(upstream: Upstream) {
        type = 3
        tertiary = IndexedHolder(0)
        secondary = ProviderSlot(1.toByte())
        primary = MultiHandler(this, upstream, 14.toByte())
    }

    /**
     * Kind 13 feeds send, with the context in tertiary, the encoding in secondary and the runtime
     * in primary.
     */
    constructor(context: EventContext, encoding: PayloadEncoding, transformer: PayloadTransformer, runtime: EventRuntime) {
        type = 13
        tertiary = context
        secondary = encoding
        primary = runtime
    }

    /**
     * The slot order here differs from the other four-argument constructor: o goes to secondary, s
     * to tertiary and o1 to primary.
     */
    constructor(b: Byte, o: Any?, o1: Any?, s: String?) {
        type = b
        secondary = o
        tertiary = s
        primary = o1
    }

    /**
     * Kind 18 cue timeline. tertiary holds a read-only copy of the cues, secondary their times
     * flattened so that cue i starts at 2i and ends at 2i+1, and primary a sorted copy of all the
     * times for the event index methods. For cues [0,5) and [3,8), secondary is [0,5,3,8] and
     * primary is [0,3,5,8].
     */
    constructor(list: ArrayList<*>) {
        type = 18
        tertiary = Collections.unmodifiableList(ArrayList<Any?>(list))
        secondary = LongArray(list.size * 2)
        for (i in 0 until list.size) {
            val timed = list[i] as TimedCue
            val i1 = i * 2
            val times = secondary as LongArray
            times[i1] = timed.startUs
            times[i1 + 1] = timed.endUs
        }
        val times = secondary as LongArray
        val sorted = Arrays.copyOf(times, times.size)
        primary = sorted
        Arrays.sort(sorted)
    }

    /**
     * Kind 4 layout helper: itemCount reads the count provider in tertiary. secondary starts null,
     * so requireLayoutInfo throws until it is assigned.
     */
    constructor(l: CountProvider) {
        type = 4
        tertiary = l
    }

    /**
     * Kind 9 queue: create fills the deque in secondary from the preferences in tertiary, and
     * primary keeps the executor.
     */
    constructor(l: SharedPreferences, n: ScheduledThreadPoolExecutor) {
        type = 9
        secondary = ArrayDeque<String>()
        tertiary = l
        primary = n
    }

    /**
     * Kind 10 job slot: the mutex in secondary guards primary, the current job, which starts as
     * null.
     */
    constructor(l: MutationOwner) {
        type = 10
        tertiary = l
        secondary = SimpleMutex()
    }

    /**
     * Kind 5 builds a track format with a fixed container type and l as the sample type. Kind 21
     * starts a name/value list whose head is a kind 20 store, and other kinds use a LinkNode head.
     * In both list kinds secondary is the head, primary is the tail that appendNode moves, and
     * tertiary is the name that toString prints.
     */
    constructor(l: String, b: Byte) {
        type = b
        when (b.toInt()) {
            5 -> {
                val builder = TrackFormatBuilder()
                builder.containerMimeType = Mimes.normalize("video/mp2t")
                builder.sampleMimeType = Mimes.normalize(l)
                tertiary = TrackFormat(builder)
            }
            21 -> {
                val head = ThreadStore(20.toByte())
                secondary = head
                primary = head
                tertiary = l
            }
            else -> {
                val head = LinkNode(20.toByte(), false)
                secondary = head
                primary = head
                tertiary = l
            }
        }
    }

    /**
     * Kind 15 records the holder's value at construction so that hasChanged can compare by
     * identity later. The parent links form the chain that hasChanged walks.
     */
    constructor(l: ValueHolder, parent: ThreadStore?) {
        type = 15
        tertiary = l
        secondary = parent
        primary = l.value
    }

    /**
     * Removes the subscriber in primary from the list keyed by tertiary in the table in secondary.
     * The list is written back only while it still has entries.
     */
    fun removeFromList() {
        val lists = secondary as KeyedLists
        val key = tertiary as String
        val list = lists.get(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(primary as Subscriber?)
        }
        if (list != null && !list.isEmpty()) {
            lists.put(key, list)
        }
    }

    /**
     * Links a new kind 20 node after the current tail and makes it the new tail. The node keeps
     * the value in secondary and the name in tertiary, which is where kind 21 toString reads them.
     */
    fun appendNode(any: Any?, str: String) {
        val node = ThreadStore(20.toByte())
        (primary as ThreadStore).primary = node
        primary = node
        node.secondary = any
        node.tertiary = str
    }

    /**
     * Returns the index that binarySearchCeil gives for timeUs in the sorted times, or -1 when
     * that index is past the end.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        val l = primary as LongArray
        val i = MediaUtil.binarySearchCeil(l, timeUs, false)
        if (i < l.size) {
            return i
        }
        return -1
    }

    /**
     * Rebuilds a string from a template. tertiary holds the literal pieces, secondary a kind for
     * each placeholder and primary a format for each placeholder, so there is one more piece than
     * kinds. Kind 1 inserts str, 2 formats expression, 3 formats i and 4 formats longValue, all
     * with Locale.US, and any other kind inserts nothing. For pieces [a,b,c] and kinds [1,3], the
     * result is a, then str, then b, then i formatted, then c.
     */
    fun formatTemplate(str: String, expression: Long, i: Int, longValue: Long): String {
        val formats = primary as ArrayList<*>
        val kinds = secondary as ArrayList<*>
        val builder = StringBuilder()
        var index = 0
        while (true) {
            val size = kinds.size
            val parts = tertiary as ArrayList<*>
            if (index >= size) {
                return builder.append(parts[kinds.size] as String).toString()
            }
            builder.append(parts[index] as String)
            if ((kinds[index] as Int) == 1) {
                builder.append(str)
            } else if ((kinds[index] as Int) == 2) {
                builder.append(String.format(Locale.US, formats[index] as String, expression))
            } else if ((kinds[index] as Int) == 3) {
                builder.append(String.format(Locale.US, formats[index] as String, i))
            } else if ((kinds[index] as Int) == 4) {
                builder.append(String.format(Locale.US, formats[index] as String, longValue))
            }
            index++
        }
    }

    /**
     * Writes all remaining bytes as one sample at the time from the adjuster in secondary. That
     * time is the last unadjusted time plus the offset when a last time exists, and otherwise the
     * first sample time. Nothing is written while either the time or the offset equals the
     * sentinel. When the offset differs from the stored format's offset, the format is rebuilt and
     * sent to the output first, so tertiary matches what the output last received.
     */
    override fun consume(data: ParsableBytes) {
        val adjuster = secondary as TimestampShifter
        val timeUs: Long = synchronized(adjuster) {
            val last = adjuster.lastUnadjustedUs
            if (last != -9223372036854775807L) last + adjuster.offsetUs else adjuster.firstSampleUs()
        }
        val adjuster2 = secondary as TimestampShifter
        val offsetUs: Long = synchronized(adjuster2) {
            adjuster2.offsetUs
        }
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = tertiary as TrackFormat
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updated = TrackFormat(builder)
                tertiary = updated
                (primary as SampleSink).format(updated)
            }
            val size = data.bytesLeft()
            (primary as SampleSink).sampleData(size, data)
            (primary as SampleSink).sampleMetadata(timeUs, 1, size, 0, null)
        }
    }

    /**
     * Must run before consume, because it sets the adjuster and the output track that consume
     * casts. It takes a new track id, opens track type 5 and sends the initial format.
     */
    override fun initialize(adjuster: TimestampShifter, output: OutputFactory, idGenerator: TrackIdGen) {
        secondary = adjuster
        idGenerator.generateNewId()
        idGenerator.ensureInitialized()
        val track = output.track(idGenerator.trackId, 5)
        primary = track
        track.format(tertiary as TrackFormat)
    }

    /**
     * Maps LoadKind ordinals 0, 1 and 2 to tertiary, secondary and primary. setBySide and setState
     * use the same mapping.
     */
    fun getBySide(kind: LoadKind): LoadStatus? {
        val ordinal = kind.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return primary as LoadStatus?
                }
                Branches.unreachable()
                return null
            }
            return secondary as LoadStatus?
        }
        return tertiary as LoadStatus?
    }

    /**
     * checkArgument rejects any index outside 0 until eventCount before the sorted times are read.
     */
    override fun eventTime(index: Int): Long {
        val l = primary as LongArray
        Checks.checkArgument(index >= 0)
        Checks.checkArgument(index < l.size)
        return l[index]
    }

    /**
     * Kind 8 builds a record from its three providers. Kind 11 returns this thread's value, or
     * null for a non-main thread that never set one. Every other kind builds an EventRuntime from
     * a fresh timer, a fresh provider and the three providers in the slots.
     */
    override fun get(): Any? {
        when (type.toInt()) {
            8 -> {
                val context = (tertiary as ValueProvider).get() as Context
                val timeSource = (secondary as ValueProvider).get() as TimeSource
                val tickSource = (primary as MergedProvider).get() as TickSource
                return MultiRecord(context, timeSource, tickSource, 25.toByte())
            }
            11 -> {
                // The main thread keeps its value in a plain slot, other threads in a shared map.
                val threadId = Threads.currentId()
                val value: Any?
                if (threadId == MainThread.id) {
                    value = primary
                } else {
                    // This read goes through the atomic reference and does not take the lock held
                    // by setForCurrentThread.
                    val map = (tertiary as AtomicReference<*>).get() as ThreadValueMap
                    val index = map.indexOf(threadId)
                    value = if (index >= 0) map.values[index] else null
                }
                return value
            }
            else -> {
                val timer = SystemTimer(3.toByte())
                val provider = MergedProvider(28.toByte())
                val scheduler = (tertiary as ProviderSlot).get() as EventScheduler
                val uploader = (secondary as UploaderProvider).get() as Uploader
                val initializer = (primary as InitializerBox).get() as InitializerBox
                return EventRuntime(timer, provider, scheduler, uploader, initializer)
            }
        }
    }

    /**
     * Drops the key from the registry's pending set while holding that set's lock, then cancels
     * the scheduled future without interrupting it if it is already running.
     */
    override fun onComplete(task: PendingTask) {
        val registry = secondary as RequestRegistry
        val key = tertiary as String
        val future: Future<*> = primary as ScheduledFuture<*>
        synchronized(registry.pending) {
            registry.pending.remove(key)
        }
        future.cancel(false)
    }

    /**
     * A cue is active when start <= timeUs < end. Positioned cues are added in list order.
     * Unpositioned ones are sorted with comparator kind 24 and appended after them.
     */
    override fun cuesAt(timeUs: Long): List<*> {
        val cues = tertiary as List<*>
        val result = ArrayList<Any?>()
        val unpositioned = ArrayList<Any?>()
        var i = 0
        for (i1 in 0 until cues.size) {
            val times = secondary as LongArray
            var i2 = i1 * 2
            if (times[i2] <= timeUs) {
                i2++
                if (timeUs < times[i2]) {
                    val timed = cues[i1] as TimedCue
                    val cue = timed.cue
                    if (cue.line == -3.4028235E38f) {
                        unpositioned.add(timed)
                    } else {
                        result.add(cue)
                    }
                }
            }
        }
        Collections.sort(unpositioned, MultiComparator(24.toByte()))
        // Cues without a line are stacked upwards from the bottom in start order.
        while (i < unpositioned.size) {
            val builder = (unpositioned[i] as TimedCue).cue.buildUpon()
            // The first unpositioned cue gets line -1, the second -2 and so on, all with line type
            // 1. Three such cues get lines -1, -2 and -3.
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            result.add(builder.build())
            i++
        }
        return result
    }

    /**
     * First visible index minus extraItemCount, clamped at 0, or -1 when nothing is visible. A
     * first index of 2 with an extra count of 5 gives 0.
     */
    fun startIndex(): Int {
        if (requireLayoutInfo().visibleItems.isEmpty()) {
            return -1
        }
        val index = (Lists.first(requireLayoutInfo().visibleItems) as VisibleItem).index.toLong() - requireLayoutInfo().extraItemCount
        return (if (index < 0L) 0L else index).toInt()
    }

    fun hasVisibleItems(): Boolean {
        return !requireLayoutInfo().visibleItems.isEmpty()
    }

    /**
     * Last visible index plus extraItemCount, clamped to itemCount - 1, or -1 when nothing is
     * visible. The sum is done in Long. Last index 8, extra count 3 and 10 items give 9.
     */
    fun endIndex(): Int {
        if (requireLayoutInfo().visibleItems.isEmpty()) {
            return -1
        }
        val index = (Lists.last(requireLayoutInfo().visibleItems) as VisibleItem).index.toLong() + requireLayoutInfo().extraItemCount
        val max = itemCount() - 1L
        return (if (index > max) max else index).toInt()
    }

    override fun eventCount(): Int {
        return (primary as LongArray).size
    }

    /**
     * throwUninitialized is called while secondary is null, and the explicit throw after it keeps
     * the method from continuing with null.
     */
    fun requireLayoutInfo(): LayoutSnapshot {
        val info = secondary as LayoutSnapshot?
        if (info == null) {
            RuntimeChecks.throwUninitialized("layoutInfo")
            throw NullPointerException()
        }
        return info
    }

    /**
     * Absolute gap between viewportEnd and the end of the last visible item, taken as its offset
     * plus itemSize plus itemSpacing. Returns 0 when nothing is visible.
     */
    fun trailingOffset(): Int {
        if (requireLayoutInfo().visibleItems.isEmpty()) {
            return 0
        }
        return Math.abs((Lists.last(requireLayoutInfo().visibleItems) as VisibleItem).offset + requireLayoutInfo().itemSize + requireLayoutInfo().itemSpacing - requireLayoutInfo().viewportEnd)
    }

    /**
     * How far the first visible item starts before viewportStart. An offset of 10 with a
     * viewportStart of 30 gives -20 and so returns 20, while an item starting at or after
     * viewportStart returns 0.
     */
    fun leadingOffset(): Int {
        val empty = requireLayoutInfo().visibleItems.isEmpty()
        val i = 0
        if (empty) {
            return 0
        }
        val offset = (Lists.first(requireLayoutInfo().visibleItems) as VisibleItem).offset + -requireLayoutInfo().viewportStart
        return Math.abs(if (offset <= 0) offset else i)
    }

    fun itemCount(): Int {
        return ((tertiary as CountProvider).get() as Number).toInt()
    }

    // True when this value or any parent value differs from the one seen at construction.
    fun hasChanged(): Boolean {
        // The comparison is by identity, so a new but equal value object still counts as changed.
        // A false result requires every parent up the chain to be unchanged too.
        if ((tertiary as ValueHolder).value === primary) {
            val parent = secondary as ThreadStore?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Takes the same mutex as replaceCurrent and clears primary only while it is still this job,
     * so an older job cannot clear a newer one.
     */
    suspend fun clearIfCurrent(job: MutationJob) {
        val mutex = secondary as SimpleMutex
        mutex.lock()
        try {
            if (job === primary as MutationJob?) {
                primary = null
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Builds an event for the runtime's scheduler from a copy of the stored context with default
     * priority, both clock readings, a fixed transport name and the payload encoded with the
     * standard encoder. It then queues a ScheduleTask on the scheduler's executor. An IOException
     * during encoding is caught and ignored, and the event carries whatever bytes the stream
     * holds.
     */
    fun send(event: OutgoingEvent) {
        val callback = MultiCallback(17.toByte())
        val runtime = primary as EventRuntime
        val context = tertiary as EventContext
        val encoding = secondary as PayloadEncoding
        val scheduler = runtime.scheduler
        val contextBuilder = EventContext.builder()
        contextBuilder.setBackendName(context.backendName)
        contextBuilder.priority = EventPriority.DEFAULT
        contextBuilder.extras = context.extras
        val prioritized = contextBuilder.build()
        val builder = EventBuilder()
        builder.metadata = HashMap<Any?, Any?>()
        builder.eventMillis = runtime.eventClock.getTime()
        builder.uptimeMillis = runtime.uptimeClock.getTime()
        builder.transportName = "FCM_CLIENT_EVENT_LOGGING"
        val payload = event.payload
        val encoder = Encoders.standard
        val stream = ByteArrayOutputStream()
        try {
            encoder.encode(payload, stream)
        } catch (e: IOException) {
        }
        val bytes = stream.toByteArray()
        builder.payload = EncodedBytes(encoding, bytes)
        builder.code = null
        val built = builder.build()
        scheduler.executor.execute(ScheduleTask(scheduler, prioritized, callback, built))
    }

    /**
     * Kinds 0 and 21 print lists as name{a, b}, and kind 21 writes name= before any value that has
     * a name. Array values go through deepToString with the outer brackets cut off. Other kinds
     * use the default toString.
     */
    override fun toString(): String {
        val kind = this.type
        var s = ""
        when (kind.toInt()) {
            0 -> {
                val builder = StringBuilder(32)
                builder.append(tertiary as String?)
                builder.append('{')
                var node = (secondary as LinkNode).next as LinkNode?
                while (node != null) {
                    val value = node.value as MultiRecord?
                    builder.append(s)
                    if (value != null && MultiRecord::class.java.isArray) {
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as LinkNode?
                    s = ", "
                }
                return builder.append('}').toString()
            }
            21 -> {
                val builder = StringBuilder(32)
                builder.append(tertiary as String?)
                builder.append('{')
                // The head holds no entry, so printing starts at its successor, which appendNode
                // links through primary.
                var node = (secondary as ThreadStore).primary as ThreadStore?
                while (node != null) {
                    val value = node.secondary
                    builder.append(s)
                    val name = node.tertiary as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.primary as ThreadStore?
                    s = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Stores refresh, prepend and append in tertiary, secondary and primary, the same order
     * getBySide reads them.
     */
    fun setState(l: LoadStatusSet) {
        tertiary = l.refresh
        primary = l.append
        secondary = l.prepend
    }

    /**
     * Compare-and-set loop on the state cell in secondary. Each part combines the previous part
     * (idle when there is none), the source refresh, the source part and the mediator part. The
     * loop retries if another thread changed the cell in the meantime. An unchanged result returns
     * without notifying; otherwise each listener in tertiary gets the new value once.
     */
    fun updateState(source: LoadStatusSet, mediator: LoadStatusSet?) {
        val cell = secondary as MutableStateFlow<Any?>
        var previous: Any?
        var combined: CombinedStatus
        do {
            val value = cell.value
            previous = value
            val current = value as CombinedStatus?
            val refresh = source.refresh
            val initial = IdleStatus.initial
            val newRefresh = StatusMath.combine(current?.refresh ?: initial, refresh, refresh, mediator?.refresh)
            val newPrepend = StatusMath.combine(current?.prepend ?: initial, refresh, source.prepend, mediator?.prepend)
            val newAppend = StatusMath.combine(current?.append ?: initial, refresh, source.append, mediator?.append)
            combined = CombinedStatus(newRefresh, newPrepend, newAppend, source, mediator)
            if (current == combined) {
                return
            }
        } while (!cell.compareAndSet(previous, combined))
        for (listener in tertiary as ListenerList) {
            (listener as StatusListener).onChanged(combined)
        }
    }

    fun setBySide(kind: LoadKind, status: LoadStatus) {
        val ordinal = kind.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    primary = status
                    return
                }
                Branches.unreachable()
                return
            }
            secondary = status
            return
        }
        tertiary = status
    }

    fun set(value: Any?) = setForCurrentThread(value)

    /**
     * The main thread writes primary without locking. Other threads lock secondary and either
     * overwrite their existing entry in place or install a new map from withEntry through the
     * atomic reference.
     */
    fun setForCurrentThread(value: Any?) {
        val threadId = Threads.currentId()
        if (threadId == MainThread.id) {
            primary = value
            return
        }
        synchronized(secondary!!) {
            val map = (tertiary as AtomicReference<Any?>).get() as ThreadValueMap
            val index = map.indexOf(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (tertiary as AtomicReference<Any?>).set(map.withEntry(threadId, value))
        }
    }

    /**
     * Passes the slots in the same order getBySide maps them: tertiary, secondary, primary.
     */
    fun snapshot(): LoadStatusSet {
        return LoadStatusSet(
            tertiary as LoadStatus,
            secondary as LoadStatus,
            primary as LoadStatus
        )
    }

    // Cancels and waits for the previous job before making [job] the current one.
    suspend fun replaceCurrent(job: MutationJob): Boolean {
        // The mutex is held through the cancel, the attachment of the release handler built from
        // the owner in tertiary, and the join. clearIfCurrent therefore cannot run in the middle
        // of a swap.
        val mutex = secondary as SimpleMutex
        mutex.lock()
        try {
            val previous = primary as MutationJob?
            previous?.cancel()
            previous?.addHandler(ReleaseHandler(tertiary as MutationOwner))
            previous?.join()
            primary = job
            return true
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {

        /**
         * Builds a kind 9 store and, while holding the deque's lock, loads the queue from the
         * comma-separated preference value. A missing value, or one without a comma, leaves the
         * queue empty, and empty items are skipped. For the value a,,b the queue holds a and b.
         */
        @JvmStatic
        fun create(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): ThreadStore {
            val store = ThreadStore(preferences, executor)
            synchronized(store.secondary as ArrayDeque<*>) {
                (store.secondary as ArrayDeque<*>).clear()
                val string = (store.tertiary as SharedPreferences).getString("topic_operation_queue", "")
                if (TextUtils.isEmpty(string) || !string!!.contains(",")) {
                    return store
                }
                val split = string.split(",")
                if (split.isEmpty()) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                }
                for (str in split) {
                    if (!TextUtils.isEmpty(str)) {
                        (store.secondary as ArrayDeque<String>).add(str)
                    }
                }
            }
            return store
        }
    }
}
