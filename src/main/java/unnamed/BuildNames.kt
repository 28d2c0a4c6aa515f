@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

// The build's short names for library types (kotlin, kotlinx.coroutines, androidx.lifecycle, media3)
// as the compiled Kotlin frames call them: type aliases, and one-line members under the build's names.

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.source.MediaSource
import com.google.common.collect.ImmutableList
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias wc0 = kotlin.coroutines.Continuation<Any?>
typealias fe0 = kotlinx.coroutines.CoroutineScope
typealias rt1 = Job
typealias g00 = ReceiveChannel<Any?>
typealias nv = ChannelIterator<Any?>
typealias a53 = RetryPolicy
typealias s62 = Lifecycle
typealias f62 = Lifecycle.State
typealias e62 = Lifecycle.Event
typealias m62 = LifecycleObserver
typealias u31 = MediaItem.ClippingConfiguration.Builder
typealias hg2 = MediaItem.LiveConfiguration.Builder

/** kotlin's CoroutineSingletons: the COROUTINE_SUSPENDED marker. */
object ge0 { @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }

/** kotlin's Result helpers: S rethrows the failure a frame was resumed with. */
object f61 { @JvmStatic fun S(result: Any?) = ResultChecks.throwOnFailure(result) }

/** kotlin's error(): l throws IllegalStateException with the message. */
/** The alignment lambda of Arrangement.spacedBy (kind 6: start; see ArrangementAligner); l throws IllegalStateException. */
class ju0(@JvmField val kind: Byte) { companion object { @JvmStatic fun l(message: String): Nothing = throw IllegalStateException(message) } }

/** kotlin's intrinsics: s is the continuation intercepted by its dispatcher. */
object b51 {
    fun s(continuation: wc0): wc0 = continuation.intercepted()

    /** Material's TextField (see TextFields.field); onValueChange gets each new text. */
    @JvmStatic
    fun b(value: String?, onValueChange: lb1, modifier: Any?, readOnly: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
          trailing: Any?, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
          minLines: Int, interactionSource: Any?, shape: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val onChange = object : ChannelCallback { override fun invoke(p1: Any?): Any? = onValueChange.a(p1) }
        TextFields.field(value, onChange, modifier, readOnly, textStyle, label, placeholder, trailing, visualTransformation,
            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, defaults)
    }
}

/** kotlinx's delay (B: suspends the frame for millis, answering COROUTINE_SUSPENDED or Unit) and coroutineScope (y: runs block in a child scope). */
object ki0 {
    fun B(millis: Long, continuation: wc0): Any? = suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic suspend fun y(block: zb1): Any? = coroutineScope { suspendCoroutineUninterceptedOrReturn { c -> block.j(this, c) } }
}

/** kotlinx's launch with defaults: mask bit 1 takes the empty context, bit 2 the default start; C reads a local from a local map. */
object db0 {
    /** Compose's CompositionLocalMap.read: the value provided for local, else its default. */
    @JvmStatic
    fun C(map: Any?, local: Any?): Any? {
        val m = map as CompositionLocalMap
        return if (m.containsKey(local)) m.get(local) else (local as? CompositionLocal)?.defaultValue()
    }

    fun z(scope: fe0?, context: CoroutineContext?, start: CoroutineStart?, block: zb1, mask: Int): Job =
        scope!!.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}

/** kotlinx's ChannelResult.getOrNull. */
/** Runs a suspend block (a suspend lambda of no argument) on the IO dispatcher. */
object x32 {
    fun c(block: Any?, continuation: wc0): Any? =
        suspend { withContext(Dispatchers.IO) { (block as suspend () -> Any?)() } }.startCoroutineUninterceptedOrReturn(continuation)
}

object h10 { fun a(result: ChannelResult<Any?>): Any? = result.getOrNull() }

/** kotlinx's CancellableContinuationImpl(delegate, resumeMode), with resumeMode first as the build orders them. */
fun zy(resumeMode: Int, delegate: wc0): CancellableContinuation<Any?> = CancellableContinuationImpl(delegate, resumeMode)
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun CancellableContinuation<Any?>.v() = initCancellability()
fun CancellableContinuation<Any?>.t(): Any? = (this as CancellableContinuationImpl<Any?>).getResult()

/** kotlinx's Mutex(). */
fun os2(): Mutex = Mutex()

fun Job.c(cause: java.util.concurrent.CancellationException?) = cancel(cause)
fun ChannelIterator<Any?>.b(continuation: wc0): Any? = ::hasNext.startCoroutineUninterceptedOrReturn(continuation)
fun ChannelIterator<Any?>.c(): Any? = next()
fun ReceiveChannel<Any?>.s(): ChannelResult<Any?> = tryReceive()
fun RetryPolicy.h(): Int = getIntValue()
val Lifecycle.i: Lifecycle.State get() = currentState
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
fun Lifecycle.f(observer: LifecycleObserver) = removeObserver(observer)

/** media3's MediaItem pieces: the items built here carry no DRM settings, so ee1 (their empty builder) makes nothing. */
fun ee1() {}
fun gg2(builder: u31): MediaItem.ClippingConfiguration = builder.build()
fun ig2(builder: hg2): MediaItem.LiveConfiguration = builder.build()
object kl3 { @JvmField val o: ImmutableList<MediaItem.SubtitleConfiguration> = ImmutableList.of() }
object kg2 { @JvmField val a: MediaItem.RequestMetadata = MediaItem.RequestMetadata.EMPTY }
object qg2 { @JvmField val C: MediaMetadata = MediaMetadata.EMPTY }
fun MediaSource.Factory.c(item: MediaItem): MediaSource = createMediaSource(item)

/** A media item's local configuration: its URI, MIME type, stream keys, subtitles and image duration. */
fun jg2(uri: android.net.Uri, mimeType: String?, drm: MediaItem.DrmConfiguration?, streamKeys: List<*>,
        subtitles: List<MediaItem.SubtitleConfiguration>, imageDurationMs: Long): MediaItem.LocalConfiguration =
    MediaItem.Builder().setUri(uri).setMimeType(mimeType).setDrmConfiguration(drm).setStreamKeys(streamKeys as List<StreamKey>)
        .setSubtitleConfigurations(subtitles).setImageDurationMs(imageDurationMs).build().localConfiguration!!

/** media3's MediaItem from its parts; without a local configuration the item has no URI. */
fun mg2(mediaId: String?, clipping: MediaItem.ClippingConfiguration, local: MediaItem.LocalConfiguration?,
        live: MediaItem.LiveConfiguration, metadata: MediaMetadata, request: MediaItem.RequestMetadata): MediaItem {
    val builder = MediaItem.Builder().setClippingConfiguration(clipping).setLiveConfiguration(live)
        .setMediaMetadata(metadata).setRequestMetadata(request)
    if (mediaId != null) builder.setMediaId(mediaId)
    if (local != null) builder.setUri(local.uri).setMimeType(local.mimeType).setDrmConfiguration(local.drmConfiguration)
        .setStreamKeys(local.streamKeys).setSubtitleConfigurations(local.subtitleConfigurations).setImageDurationMs(local.imageDurationMs)
    return builder.build()
}

// Pointer input as the gesture loops call it (Compose's AwaitPointerEventScope, PointerEventPass).
typealias qa4 = AwaitPointerEventScope
typealias hc3 = PointerEventPass
/** A Boolean callback (kotlin's Function1). */
typealias hd0 = lb1

suspend fun AwaitPointerEventScope.a(pass: PointerEventPass): PointerEventData = awaitPointerEvent(pass)
suspend fun AwaitPointerEventScope.i(pass: PointerEventPass): PointerChange? = waitForUpOrCancellation(pass)

/** Compose's isPrecisionPointer: a is true when every pointer of the event is a mouse. */
object hv3 { fun a(event: PointerEventData): Boolean = event.changes.all { it.type == PointerType.Mouse } }

/** kotlin's StringsKt as the build names it: M0 is take (the first n characters). */
object m74 { @JvmStatic fun M0(text: String, n: Int): String = text.take(n) }

// Compose text's span-style values under the build's names.
typealias j91 = FontStyle
typealias k91 = FontSynthesis
typealias tp = BaselineShift
typealias nf4 = TextGeometricTransform
typealias td4 = TextDecoration
typealias px3 = Shadow
typealias lg4 = TextRange
/** The packed start and end of a text range. */
val TextRange.a: Long get() = packed

/** Compose's TextUnitType equality: a is whether two packed unit types are the same. */
object zg4 { fun a(first: Long, second: Long): Boolean = first == second }

/** kotlin's CollectionsKt as the build names it: U is listOf over an array; f the profile name label. */
object f35 {
    @JvmStatic fun U(items: Array<out Any?>): List<Any?> = items.asList()

    /** Modifier.clickable with its default mask: bit 0 leaves enabled at true. */
    @JvmStatic
    fun C(defaults: Int, onClick: jb1, modifier: mo2, role: Any?, enabled: Boolean): Modifier =
        Modifiers.clickable(modifier as Modifier, (defaults and 1) != 0 || enabled) { onClick.b() }

    /** The profile editor's name field label (ProfileEditorContent): the first commit's, ComposeViewBinder kind 23. */
    @JvmField
    val f = ComposableContent(-1407346217, false, ComposeViewBinder(23.toByte()))
}

/** A clipboard entry (Compose's ClipEntry): the platform ClipData it wraps. */
class w30(@JvmField val a: android.content.ClipData)

/** Compose's TextRange(start, end) as the build names it: b packs the range. */
object n21 { fun b(start: Int, end: Int): Long = ModifierKey.packRange(start, end) }

// A text field's paste and context menu (ClipboardPasteCoroutine) under the build's names: bf4 is the
// field's selection manager, xf/vf/wf/yf Compose's AnnotatedString, its Builder, Range and companion,
// y34 SpanStyle, bh1 the selection handles' state, s83 the text classifier, k8 the clipboard.
typealias bf4 = SelectionManager
typealias xf = AnnotatedString
typealias wf = StyleRange
typealias y34 = SpanStyle
typealias bh1 = LoadState
typealias s83 = AndroidTextClassifier
typealias k8 = android.content.ClipboardManager
typealias qw2 = OffsetValue

object yf { @JvmField val a = Unit }

/** AnnotatedString.Builder as the paste uses it: starts from a text, a appends another, c builds the result. */
class vf(start: AnnotatedString) {
    private val text = StringBuilder(start.text)

    fun a(more: AnnotatedString) { text.append(more.text) }

    fun c(): AnnotatedString = AnnotatedString(text.toString())
}

/** The context menu's classification request: the selection, the secondary click location and the selected text. */
class q83(@JvmField val selection: Long, @JvmField val clickLocation: Any?, @JvmField val classifier: AndroidTextClassifier, @JvmField val text: CharSequence)

/** The block classifying a request's selection (kind 10 of the build's merged lambda, the only one here). */
fun d5(classifier: AndroidTextClassifier, request: q83, completion: wc0?, kind: Byte): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { classifier.classify(request.text, request.selection, classifier.textClassifier()) }

/** kotlinx's withContext: runs block in context, answering COROUTINE_SUSPENDED or its result. */
fun db0.L(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, continuation: wc0): Any? =
    suspend { withContext(context, block) }.startCoroutineUninterceptedOrReturn(continuation)

val OffsetValue.a: Long get() = packed
val AnnotatedString.l: String get() = text
val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = selection
val <A, B> Pair<A, B>.k: A get() = first
val <A, B> Pair<A, B>.l: B get() = second
val android.content.ClipboardManager.a: android.content.ClipboardManager get() = this
fun android.content.ClipboardManager.o(): android.content.ClipboardManager = this

/** The clipboard (h), whether the field takes a paste (h()), its value (l()), its classifier (j). */
val SelectionManager.h: android.content.ClipboardManager? get() = clipboard
fun SelectionManager.h(): Boolean = editable
fun SelectionManager.l(): TextFieldValue = value
val SelectionManager.j: AndroidTextClassifier? get() = classifier
/** The value callback (c), the handle state (r), the undo side (a, the manager's own flag e). */
val SelectionManager.c: lb1 get() = lb1 { change(it as TextFieldValue); Unit }
fun SelectionManager.r(state: LoadState) { layoutState?.handleState?.value = state }
val SelectionManager.a: SelectionManager get() = this
var SelectionManager.e: Boolean
    get() = forceNextSnapshot
    set(value) { forceNextSnapshot = value }

/** The selected text and its range, for the context menu's classification. */
fun SelectionManager.f(): Pair<String?, TextRange>? = Pair(value.text.text, TextRange(value.selection))

/** Updates whether the clipboard holds text, before the context menu opens (Compose's updateClipboardEntry). */
fun SelectionManager.t(continuation: wc0): Any? {
    pasteAvailable.value = clipboard?.hasPrimaryClip() == true
    return Unit
}

// The device removal and the tooltip's show (DelayedCleanupLambda) under the build's names: a4 runs an
// API frame on the IO dispatcher, t3/u3 are the account's API frames, q54 the devices' state.
typealias a4 = PairingApi
typealias t3 = SuspendApiCall
typealias u3 = ApiRequestCoroutine
typealias q54 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.i(value: Any?) { this.value = value }

typealias fs2 = MutationPriority
/** Material's TooltipState as the show frame ends it: a dismisses the tooltip. */
fun interface li4 { fun a() }
/** The tooltip's show body, which suspends while the tooltip shows (a suspend function of no argument). */
typealias dh0 = kotlin.jvm.functions.Function1<Any?, Any?>
/** kotlinx's TimeoutCoroutine: the limit in milliseconds and the frame it completes. */
class wh4(@JvmField val time: Long, @JvmField val completion: wc0)

/** The block the tooltip runs under its limit (kind 14 of the build's merged lambda, the only one here): the show body. */
fun d10(kind: Byte, completion: wc0?, show: dh0): suspend () -> Any? = { suspendCoroutineUninterceptedOrReturn { c -> show.invoke(c) } }

/** Runs block within timeout's limit (withTimeout), answering COROUTINE_SUSPENDED or its result. */
fun runWithTimeout(timeout: wh4, block: Any?): Any? =
    suspend { kotlinx.coroutines.withTimeout(timeout.time) { (block as suspend () -> Any?)() } }.startCoroutineUninterceptedOrReturn(timeout.completion)
