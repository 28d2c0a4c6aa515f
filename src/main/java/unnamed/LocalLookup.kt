/*
 * Holds, in one companion object, shared constants, type-name tables, coroutine launch helpers,
 * byte and HTTP conversions, and the Compose screens for adding a source, reviewing what it
 * contains and playing an episode. Each screen function follows one pattern. It opens a restart
 * group and folds each argument's change state into a dirty bit set. It runs its body only when
 * something changed, caching values and callbacks through rememberedValue, and it registers a
 * restart block that calls it again with the same arguments. The editor and ready screens build on
 * the smaller rows, cards, fields, hint boxes and step indicator defined here. Java callers reach
 * everything as statics, some under second names near the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.text.DateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.DispatchException
import sun.misc.Unsafe

/**
 * Shared constants, coroutine helpers, type-name lookups and the source setup and player screens.
 */
abstract class LocalLookup {

    /**
     * The only abstract member: each subclass decides how a target maps to an index, and no
     * companion member calls it.
     */
    abstract fun resolveIndex(target: IndexTarget): Int

    companion object {

        /**
         * Both icon size constants hold 24f as separate compile-time values, so changing one
         * leaves the other at 24f; const values are inlined where they are used, so callers only
         * see a change after they are recompiled.
         */
        const val ICON_SIZE_DP = 24f

        const val DEFAULT_ICON_SIZE_DP = 24f

        /**
         * One shared zero-length array, so code that needs an empty Continuation array can reuse
         * it instead of allocating a new one.
         */
        @JvmField
        val EMPTY_ITEMS = emptyArray<Continuation>()

        /**
         * Payload prefix that leaves a matching box untouched in [stripTvHeaderBytes].
         */
        @JvmField
        val PATTERN_BYTES = byteArrayOf(-75, 0, 60, 0, 1, 4)
        /**
         * Prebuilt composable content, each made of a fixed int key, a false flag and the lambda
         * to run. SPRING_BOUNCY near the end is this same SPRING_STIFF instance under another
         * name, not a second object.
         */
        @JvmField
        val SPRING_FAST = ComposableContent(-1571120048, false, SourceContentLambda())
        @JvmField
        val SPRING_MEDIUM = ComposableContent(-1455401925, false, NodeLambda(2.toByte()))
        @JvmField
        val SPRING_SLOW = ComposableContent(-1148769267, false, SectionLambda(2.toByte()))
        @JvmField
        val SPRING_STIFF = ComposableContent(450409823, false, SectionLambda(3.toByte()))
        @JvmField
        val EMPTY_STATE = ComposableContent(1516631656, false, NodeLambda(25.toByte()))
        /**
         * A single ScopeHolder created when the companion is initialised and handed to every
         * caller that reads this field.
         */
        @JvmField
        val SHARED_SCOPE_HOLDER = ScopeHolder()
        @JvmField
        val PRIMARY_COLOR = ColorRole.Primary
        @JvmField
        val ON_SURFACE_COLOR = ColorRole.OnSurface
        /**
         * Alpha multipliers on a 0-to-1 scale: 0.1, 0.38 and 1, where 1 leaves a color fully
         * opaque.
         */
        const val DISABLED_ALPHA = .1f
        @JvmField
        val ON_SURFACE_VARIANT_COLOR = ColorRole.OnSurfaceVariant
        const val DISABLED_CONTENT_ALPHA = .38f
        const val FULL_ALPHA = 1f
        @JvmField
        val ON_PRIMARY_COLOR = ColorRole.OnPrimary
        /**
         * CIE xy chromaticity pairs given as (x, y); z is implied as 1 − x − y, so for
         * WHITE_POINT_D65 it is 1 − 0.31271 − 0.32902 = 0.35827.
         */
        @JvmField
        val WHITE_POINT_C = WhitePoint(.31006f, .31616f)
        @JvmField
        val WHITE_POINT_D50 = WhitePoint(.34567f, .3585f)
        @JvmField
        val WHITE_POINT_D60 = WhitePoint(.32168f, .33767f)
        @JvmField
        val WHITE_POINT_D65 = WhitePoint(.31271f, .32902f)
        /**
         * XYZ tristimulus of the reference white, scaled so that Y is exactly 1.0 while X and Z
         * keep their own ratios to it.
         */
        @JvmField
        val REFERENCE_WHITE_XYZ = floatArrayOf(.964212f, 1.0f, .825188f)
        @JvmField
        val DEFAULT_SHAPE = ShapeValues(3.toByte())
        @JvmField
        val DEFAULT_CORNERS = ValueMapper2(2.toByte())
        /**
         * Identity marker that valueAt compares with !==: a table slot holding this object is
         * reported as absent and read as null, so it never reaches a caller as a value.
         */
        @JvmField
        val NO_VALUE_SENTINEL = Any()
        /**
         * Kept in its own field and also used as the first array element, so an identity check
         * against this field matches that element of CREDENTIAL_PERMISSIONS.
         */
        @JvmField
        val GET_CREDENTIAL_PERMISSION =
            CredentialPermission(1L, "GET_CREDENTIAL")
        /**
         * Fourteen entries, each pairing a number with a name, in fixed order with
         * GET_CREDENTIAL_PERMISSION first; several names share the same number.
         */
        @JvmField
        val CREDENTIAL_PERMISSIONS = arrayOf(
            GET_CREDENTIAL_PERMISSION,
            CredentialPermission(1L, "CREDENTIAL_REGISTRY"),
            CredentialPermission(2L, "CLEAR_REGISTRY"),
            CredentialPermission(1L, "CLEAR_CREATION_OPTIONS"),
            CredentialPermission(1L, "CLEAR_CREDENTIAL_STATE"),
            CredentialPermission(3L, "CREATE_CREDENTIAL"),
            CredentialPermission(1L, "REGISTER_CREATION_OPTIONS"),
            CredentialPermission(1L, "REGISTER_EXPORT"),
            CredentialPermission(1L, "IMPORT_CREDENTIALS"),
            CredentialPermission(1L, "SIGNAL_CREDENTIAL_STATE"),
            CredentialPermission(1L, "CLEAR_EXPORT"),
            CredentialPermission(3L, "IMPORT_CREDENTIALS_FOR_DEVICE_SETUP"),
            CredentialPermission(3L, "EXPORT_CREDENTIALS_TO_DEVICE_SETUP"),
            CredentialPermission(3L, "GET_CREDENTIAL_TRANSFER_CAPABILITIES")
        )

        /**
         * Builds a DragElement from state, config and direction and returns it as a modifier of
         * its own, not chained onto an existing modifier.
         */
        @JvmStatic
        fun inorderBarrierMethod(
            state: DragState,
            config: DragConfig,
            direction: Direction
        ): Modifier {
            return DragElement(state, config, direction)
        }

        /**
         * The receiver must really be a Modifier, because the cast throws ClassCastException
         * otherwise; the click element is appended at the end of the existing chain.
         */
        @JvmStatic
        fun applyClickAction(
            mo: Combinable, lb: ComposeFunction
        ): Modifier {
            return (mo as Modifier).then(ClickActionElement(lb))
        }

        /**
         * A key missing from the map, or mapped to null, falls back to the key's own default
         * value, so the result is null only when that default is null; read() near the end is this
         * same lookup under another name.
         */
        @JvmStatic
        fun readCompositionLocal(
            map: CompositionLocalMap, key: CompositionKey
        ): Any? {
            val stored = map[key]
            return stored ?: key.defaultValue()
        }

        /**
         * Remembers a factory, then passes it to rememberSaveableWithSaver with ScrollState.SAVER,
         * so the scroll state is written out and restored through that saver instead of starting
         * from scratch.
         */
        @JvmStatic
        fun rememberSourceScrollState(composer: Composer): ScrollState {
            val inputs = emptyArray<Any>()
            // Compares a constant 0 against its slot, so it is true only on the first pass; after
            // that the factory is replaced only if the slot is found EMPTY.
            val changed = composer.changedInt(0)
            var factory = composer.rememberedValue()
            if (changed || factory === ComposerConstants.EMPTY) {
                factory = StateFactoryLambda(7.toByte())
                composer.updateRememberedValue(factory)
            }
            val onCreate = factory as ComposeFunction
            return ComposeSetter.rememberSaveableWithSaver(inputs, ScrollState.SAVER, onCreate, composer, 0) as ScrollState
        }

        /**
         * Maps a JVM class name, or a primitive name such as "int", to the simple Kotlin name. A
         * primitive and its boxed class give the same answer: "int" and "java.lang.Integer" both
         * return "Int". Every kotlin.jvm.internal companion-object class maps to "Companion",
         * "java.util.Map$Entry" gives "Entry", and any string not listed returns null.
         */
        @JvmStatic
        fun languageNameForJava(s: String): String? = when (s) {
            "kotlin.jvm.internal.DoubleCompanionObject" -> "Companion"
            "java.lang.Integer" -> "Int"
            "java.lang.Cloneable" -> "Cloneable"
            "java.lang.annotation.Annotation" -> "Annotation"
            "java.lang.Comparable" -> "Comparable"
            "java.util.Map" -> "Map"
            "java.util.Set" -> "Set"
            "double" -> "Double"
            "kotlin.jvm.internal.ByteCompanionObject" -> "Companion"
            "java.lang.CharSequence" -> "CharSequence"
            "java.util.Collection" -> "Collection"
            "java.lang.Float" -> "Float"
            "java.lang.Short" -> "Short"
            "kotlin.jvm.internal.CharCompanionObject" -> "Companion"
            "kotlin.jvm.internal.LongCompanionObject" -> "Companion"
            "java.util.Map\$Entry" -> "Entry"
            "int" -> "Int"
            "byte" -> "Byte"
            "char" -> "Char"
            "long" -> "Long"
            "boolean" -> "Boolean"
            "java.util.List" -> "List"
            "kotlin.jvm.internal.ShortCompanionObject" -> "Companion"
            "float" -> "Float"
            "short" -> "Short"
            "java.lang.Character" -> "Char"
            "kotlin.jvm.internal.EnumCompanionObject" -> "Companion"
            "java.lang.Boolean" -> "Boolean"
            "java.lang.Byte" -> "Byte"
            "java.lang.Enum" -> "Enum"
            "java.lang.Long" -> "Long"
            "kotlin.jvm.internal.FloatCompanionObject" -> "Companion"
            "java.util.Iterator" -> "Iterator"
            "java.util.ListIterator" -> "ListIterator"
            "kotlin.jvm.internal.StringCompanionObject" -> "Companion"
            "java.lang.Double" -> "Double"
            "java.lang.Number" -> "Number"
            "java.lang.Object" -> "Any"
            "java.lang.String" -> "String"
            "java.lang.Iterable" -> "Iterable"
            "kotlin.jvm.internal.BooleanCompanionObject" -> "Companion"
            "java.lang.Throwable" -> "Throwable"
            "kotlin.jvm.internal.IntCompanionObject" -> "Companion"
            "kotlin.jvm.functions.Function10" -> "Function10"
            "kotlin.jvm.functions.Function11" -> "Function11"
            "kotlin.jvm.functions.Function12" -> "Function12"
            "kotlin.jvm.functions.Function13" -> "Function13"
            "kotlin.jvm.functions.Function14" -> "Function14"
            "kotlin.jvm.functions.Function15" -> "Function15"
            "kotlin.jvm.functions.Function16" -> "Function16"
            "kotlin.jvm.functions.Function17" -> "Function17"
            "kotlin.jvm.functions.Function18" -> "Function18"
            "kotlin.jvm.functions.Function19" -> "Function19"
            "kotlin.jvm.functions.Function20" -> "Function20"
            "kotlin.jvm.functions.Function21" -> "Function21"
            "kotlin.jvm.functions.Function22" -> "Function22"
            "kotlin.jvm.functions.Function0" -> "Function0"
            "kotlin.jvm.functions.Function1" -> "Function1"
            "kotlin.jvm.functions.Function2" -> "Function2"
            "kotlin.jvm.functions.Function3" -> "Function3"
            "kotlin.jvm.functions.Function4" -> "Function4"
            "kotlin.jvm.functions.Function5" -> "Function5"
            "kotlin.jvm.functions.Function6" -> "Function6"
            "kotlin.jvm.functions.Function7" -> "Function7"
            "kotlin.jvm.functions.Function8" -> "Function8"
            "kotlin.jvm.functions.Function9" -> "Function9"
            else -> null
        }

        /**
         * Overwrites the first byte of every type-5 box tagged 4, except, when [checkPattern] is set,
         * boxes whose payload starts with [PATTERN_BYTES].
         */
        @JvmStatic
        fun stripTvHeaderBytes(buffer: ByteBuffer, checkPattern: Boolean) {
            // Parses from a read-only duplicate, so the caller's position and limit stay where
            // they were and parsing itself cannot write into the buffer.
            val boxes = ArrayCollections.parseBoxes(buffer.asReadOnlyBuffer())
            val size = boxes.size
            var index = 0
            // Labelled so the pattern check further down can jump straight to the next box with
            // continue@outer.
            outer@ while (index < size) {
                // The index is advanced before any continue, so every skip path still moves on to
                // the next box and the loop ends after size passes.
                val box = boxes[index] as TaggedBuffer
                index++
                val type = box.type
                val data = box.data
                // Boxes of any other type are left exactly as they were.
                if (type != 5) {
                    continue
                }
                val isType5 = type == 5
                // The tag is read from a read-only duplicate of the payload, so reading it moves
                // only that duplicate's position and not data's; afterwards view sits just past
                // the tag.
                val view = try {
                    Preconditions.checkArgument(isType5)
                    val readOnly = data.asReadOnlyBuffer()
                    if (ArrayCollections.readTag(readOnly) != 4) {
                        continue
                    }
                    readOnly
                } catch (e: BufferUnderflowException) {
                    continue
                }
                // A payload with fewer than six bytes left after the tag cannot match the pattern
                // and falls through to the write below. The comparison uses absolute get(index)
                // calls, so view's position never moves during it.
                if (checkPattern && view.remaining() >= 6) {
                    val position = view.position()
                    var offset = 0
                    while (true) {
                        // All six bytes matched, so this box is kept unchanged and the scan
                        // continues with the next box.
                        if (offset >= 6) {
                            continue@outer
                        }
                        // The first mismatching byte ends the comparison, and the box falls
                        // through to the write.
                        if (view.get(position + offset) != PATTERN_BYTES[offset]) {
                            break
                        }
                        offset++
                    }
                }
                // data.position() is used as an absolute index into buffer, so this relies on each
                // parsed payload sharing buffer's indexing; the absolute put leaves buffer's own
                // position unchanged for the caller.
                buffer.put(data.position(), 31.toByte())
            }
        }

        /**
         * Copies the status code and both timestamps, groups headers by lower-cased name, and
         * wraps the body's source in a stream when both body and source exist. The original
         * response is passed on as the last constructor argument, so callers can still reach it.
         */
        @JvmStatic
        fun buildSourceRequest(response: RawResponse): SourceResponse {
            val code = response.code
            val sentAt = response.sentAtMillis
            val receivedAt = response.receivedAtMillis
            val headers = response.headers
            val grouped = LinkedHashMap<String, Any>()
            val iterator = headers.iterator()
            while (true) {
                // The cast is repeated on every pass, so the headers iterator must be an
                // ArrayIterator or the first pass throws ClassCastException.
                val headerIterator = iterator as ArrayIterator
                if (!headerIterator.hasNext()) {
                    break
                }
                val header = headerIterator.next() as PairValue
                val name = header.first as String
                val value = header.second as String
                // Lower-casing with Locale.ROOT keeps keys independent of the device language;
                // under a Turkish locale, for example, "I" would otherwise become a dotless i.
                // Grouping keeps first-seen order, so "Set-Cookie: a" followed by "set-cookie: b"
                // gives one key "set-cookie" holding [a, b].
                val key = name.lowercase(Locale.ROOT)
                var values = grouped[key]
                if (values == null) {
                    values = ArrayList<Any>()
                    grouped[key] = values
                }
                @Suppress("UNCHECKED_CAST")
                (values as MutableList<Any>).add(value)
            }
            val headerMap = HeaderMap(CollectionUtils.toImmutableMap(grouped))
            val body = response.body
            val source = body?.source()
            // A null body, or a body whose source() returns null, yields a null stream rather than
            // an empty one.
            val stream = if (body != null && source != null) BodyStream(source) else null
            return SourceResponse(code, sentAt, receivedAt, headerMap, stream, response)
        }

        /**
         * A suspend function written as a state machine over its continuation: label 0 is the
         * first entry and label 1 is a resume carrying a ByteContent result. The first entry
         * rewrites the URL scheme and starts a builder; the shared tail then sets the method and
         * optional body and copies every header value into the builder.
         */
        @JvmStatic
        fun buildPlaylistRequest(
            request: SourceRequest, continuation: ContinuationBase
        ): HttpRequest? {
            val state: RequestContinuation
            // A continuation of this function's own type with the sign bit set in label is reused,
            // and that bit is cleared; any other continuation is wrapped in a fresh
            // RequestContinuation. Example: label 0x80000001 becomes 1 after subtracting
            // Int.MIN_VALUE.
            if (continuation is RequestContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                state = continuation
                state.label = continuation.label - Int.MIN_VALUE
            } else {
                state = RequestContinuation(continuation)
            }
            val result = state.result
            val label = state.label
            var builder: RequestBuilder? = null
            val body: ContentBody?
            val source: SourceRequest?
            val targetBuilder: RequestBuilder?
            val method: String?
            if (label != 0) {
                // Any label other than 0 or 1 means resume was called out of order; fail reports
                // it and the function returns null.
                if (label != 1) {
                    ErrorLambda.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Rethrows a failure carried in the resume result, so an exception from the
                // suspended step surfaces here instead of turning into a missing body.
                Diagnostics.throwOnFailure(result)
                val content = result as ByteContent?
                if (content != null) {
                    BodyDefaults.MARKER
                    body = ContentBody(content)
                    source = null
                    targetBuilder = null
                    method = null
                } else {
                    builder = null
                    targetBuilder = null
                    method = null
                    source = null
                    body = null
                }
            } else {
                // On the first entry nothing suspends: the request is built straight from the
                // SourceRequest, which also becomes the header source below.
                Diagnostics.throwOnFailure(result)
                builder = RequestBuilder(9.toByte())
                var url = request.url
                if (StringChecks.startsWith(url, "ws:", true)) {
                    url = "http:" + url.substring(3)
                } else if (StringChecks.startsWith(url, "wss:", true)) {
                    url = "https:" + url.substring(4)
                }
                val urlBuilder = UrlBuilder()
                urlBuilder.parse(null, url)
                builder.url = urlBuilder.build()
                method = request.method
                targetBuilder = builder
                source = request
                body = null
            }
            builder!!.method(method, body)
            val headerMap = source!!.headers
            // Names and values go into one flat list in pairs, name then value, so HeaderList
            // receives [name1, value1, name2, value2, …]; 20 is only the starting capacity.
            val headerList = ArrayList<String>(20)
            @Suppress("UNCHECKED_CAST")
            for (entry in (headerMap.values as Map<String, List<String>>).entries) {
                val key = entry.key
                // A name with several values is added once per value; its name is checked each
                // time and each value is trimmed of surrounding whitespace.
                for (value in entry.value) {
                    ArrayCollections.checkHeaderName(key)
                    headerList.add(key)
                    headerList.add(StringUtils.trim(value).toString())
                }
            }
            val headers = HeaderList(headerList.toTypedArray())
            targetBuilder!!.headers = ArrayCollections.toHeaders(headers)
            return HttpRequest(targetBuilder)
        }

        /**
         * Builds a toggleable element from the selection state, indication, enabled flag, role and
         * click action; the second constructor argument is null on both paths below.
         */
        @JvmStatic
        fun createPlayerModifier(
            state: SelectionState, indication: Indication?, enabled: Boolean, role: Role, onClick: ComposeFunction
        ): Modifier {
            // A non-null indication is passed through as is; the next branch passes null for it
            // instead.
            if (indication != null) {
                return ToggleableElement(state, null, indication, enabled, role, onClick)
            }
            if (indication == null) {
                return ToggleableElement(state, null, null, enabled, role, onClick)
            }
            val factory = ToggleableFactory(indication, state, enabled, role, onClick)
            return ComposeKit.composed(ModifierRoot.INSTANCE, factory)
        }

        /**
         * The builder starts from EMPTY, so the result holds only the keys listed in values, not
         * the entries of current or parent.
         */
        @JvmStatic
        fun combineSourceMaps(
            values: Array<ProvidedLocal>,
            current: CompositionLocalMap,
            parent: CompositionLocalMap
        ): CompositionLocalMap {
            val empty = CompositionLocalMap.EMPTY
            val builder = LocalMapBuilder(empty)
            for (value in values) {
                val key = value.key
                // A value is applied when it may override, or when current does not yet hold its
                // key; a non-overriding value whose key is already in current is dropped. The
                // stored state is derived from the value together with parent's entry for the same
                // key.
                if (value.canOverride || !current.containsKey(key)) {
                    builder.put(key, key.updatedState(value, parent[key]))
                }
            }
            return builder.build()
        }

        /**
         * Clips to RectShape.SCROLL_CLIP first, so content scrolled past the edges is not drawn.
         * It then adds vertical scrolling driven by ws with ws's interaction source, and finally
         * ScrollModifier bound to the same state, so all three parts share one scroll position.
         */
        @JvmStatic
        fun sourceListModifier(
            mo: Modifier, ws: ScrollState
        ): Modifier {
            val interactionSource = ws.interactionSource
            return mo.then(Backgrounds.clip(ModifierRoot.INSTANCE, RectShape.SCROLL_CLIP))
                .then(
                    ScrollableElement(
                        null,
                        null,
                        null,
                        interactionSource,
                        Direction.Vertical,
                        ws,
                        true,
                        true
                    )
                )
                .then(ScrollModifier(ws))
        }

        /**
         * Runs block in context merged into the caller's, choosing one of three paths. An
         * identical context starts the block undispatched in place. A different dispatcher
         * dispatches the block and may suspend. A context that differs only in other elements
         * starts undispatched with the thread context swapped in. The block's result is returned,
         * or COROUTINE_SUSPENDED when the dispatched path must wait.
         */
        @JvmStatic
        fun resumeSuspendedCall(
            context: CoroutineCtx,
            block: ComposeFunction2,
            continuation: Continuation
        ): Any? {
            val current = continuation.context
            val initial = java.lang.Boolean.FALSE
            // The fold over context with KeyLambda picks the merge: false means a plain plus,
            // where context's elements replace current's elements with the same key, and true
            // sends the merge through foldCopies.
            val merged: CoroutineCtx = if (!(context.fold(initial, KeyLambda(2.toByte())) as Boolean)) {
                current.plus(context)
            } else {
                ContextUtils.foldCopies(current, context, false)
            }
            // Throws if the merged context's job is no longer active, before the block is started.
            JobChecks.ensureActive(merged)
            val result: Any?
            if (merged === current) {
                val coroutine = ScopeCoroutine(continuation, merged)
                result = CoreKit.startUndispatched(coroutine, true, coroutine, block)
            } else {
                val interceptorKey = LayoutKeys.INTERCEPTOR_KEY
                // A different interceptor under INTERCEPTOR_KEY means another dispatcher, so the
                // block is dispatched through it instead of running on this thread.
                if (!RuntimeKit.areEqual(merged.get(interceptorKey), current.get(interceptorKey))) {
                    val coroutine = DispatchedCoroutine(continuation, merged)
                    try {
                        Layouts.resumeCancellable(
                            CoreKit.intercepted(CoreKit.createCoroutine(coroutine, coroutine, block)),
                            UnitValue.INSTANCE
                        )
                    } catch (e: Throwable) {
                        // A DispatchException is unwrapped to its cause; the coroutine is then
                        // resumed with that failure and the cause is rethrown, so callers see the
                        // dispatcher's underlying error.
                        var cause = e
                        if (cause is DispatchException) {
                            cause = cause.cause
                        }
                        coroutine.resumeWith(FailureResult(cause))
                        throw cause
                    }
                    // Try to suspend; a decision of 2 means the result is already there.
                    do {
                        val unsafe: Unsafe = UnsafeAccess.UNSAFE
                        val offset = DispatchedCoroutine.DECISION_OFFSET
                        // 0 means neither side has decided yet; the compare-and-swap below moves
                        // it to 1 when this thread gets to suspend first.
                        val decision = unsafe.getIntVolatile(coroutine, offset)
                        if (decision != 0) {
                            if (decision == 2) {
                                val state = RuntimeKit.unboxState(coroutine.state())
                                // A completed-exceptionally state rethrows its cause instead of
                                // being returned as a value.
                                if (state is CompletedExceptionally) {
                                    throw state.cause
                                }
                                return state
                            }
                            // Any other nonzero value, such as the 1 written by a suspend, means a
                            // suspension was already recorded, which this path treats as an error.
                            ErrorLambda.fail("Already suspended")
                            return null
                        }
                    } while (!unsafe.compareAndSwapInt(coroutine, offset, 0, 1))
                    return CoroutineMarkers.COROUTINE_SUSPENDED
                }
                // Same dispatcher, but other elements differ: the block starts undispatched on
                // this thread with the new context's thread-local elements installed for it.
                val coroutine = UndispatchedCoroutine(continuation, merged)
                val coroutineContext = coroutine.context
                val saved = ContextUtils.updateThreadContext(coroutineContext, null)
                try {
                    result = CoreKit.startUndispatched(coroutine, true, coroutine, block)
                } finally {
                    // Runs in finally, so the previous thread context comes back even when the
                    // block throws.
                    ContextUtils.restoreThreadContext(coroutineContext, saved)
                }
            }
            return result
        }

        /**
         * Draws a rounded chip that can take focus and be clicked, with a bold 14 sp label;
         * selection and focus pick its colors. changed and dirty give each argument two bits in a
         * three-bit slot, in argument order: label 0x6, selected 0x30, modifier 0x180, onClick
         * 0xc00. In a slot, 4 means changed and 2 means unchanged, and bit 0 is a separate flag
         * handed to shouldExecute. Bit 4 of defaults means modifier was omitted.
         */
        @JvmStatic
        fun applyOrientationLayout(
            label: String, selected: Boolean, modifier: Modifier?, onClick: ComposeFunction, composer: Composer, changed: Int, defaults: Int
        ) {
            composer.startRestartGroup(1909508627)
            // A slot the caller already filled is taken as given; only empty slots are compared
            // here.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(selected)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var actualModifier = modifier
            if (modifierDefault != 0) {
                // Both bits set marks a defaulted argument; its low bit 0x80 still passes the
                // unchanged test below, so a defaulted modifier never by itself makes the body
                // run.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            // The body runs when bit 0 is set or any slot lacks its unchanged bit. 0x493 keeps bit
            // 0 and bits 1, 4, 7 and 10, and 1170 is those four unchanged bits with bit 0 clear.
            // Example: if only selected changed, dirty holds 2, 32, 128 and 1024, the mask gives
            // 1154, not 1170, so the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (modifierDefault != 0) {
                    actualModifier = ModifierRoot.INSTANCE
                }
                // rememberedValue returns EMPTY only the first time this spot is composed, so the
                // focus state is created once and later passes reuse the same MutableState.
                var focusHolder = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (focusHolder === empty) {
                    focusHolder = CollectionUtils.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(focusHolder)
                }
                val focused = focusHolder as MutableState
                // Background by state: selected and focused gives ACCENT_BRIGHT, selected only
                // ACCENT, focused only ON_SURFACE, and neither SURFACE_MUTED. The clip comes
                // before the background, so the fill follows the 10-unit rounded corners.
                val background = Backgrounds.background(
                    Backgrounds.clip(actualModifier, CornerShapes.rounded(10f)),
                    if (selected) {
                        if (focused.value as Boolean) Palette.ACCENT_BRIGHT else Palette.ACCENT
                    } else {
                        if (focused.value as Boolean) Palette.ON_SURFACE else Palette.SURFACE_MUTED
                    },
                    ViewUtils.RECTANGLE
                )
                // The focus callback is remembered with no change check; it holds the same focused
                // state object, whose identity stays fixed after the first pass.
                var focusCallback = composer.rememberedValue()
                if (focusCallback === empty) {
                    focusCallback = FocusToggleLambda(focused, 26.toByte())
                    composer.updateRememberedValue(focusCallback)
                }
                // The chain runs clip and background, then the focus listener, then click
                // handling, then 16 by 10 padding; because the padding comes after clickable, taps
                // on the padded edge still reach onClick.
                val chipModifier = Layouts.paddingHV(
                    Effects.clickable(
                        15, onClick, Layouts.onFocusChanged(background, focusCallback as ComposeFunction1), null, false
                    ), 16f, 10f
                )
                val boxPolicy = Boxes.boxPolicy(LayoutKeys.TOP_START, false)
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposeKit.materialize(composer, chipModifier)
                // A node is created when the composer is inserting and reused otherwise; then
                // measure policy, local map, hash and materialised modifier are set on it, with
                // markNodeUpdated between the hash and the modifier. The same sequence recurs for
                // every node below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(LayoutKeys.SET_MEASURE_POLICY, composer, boxPolicy)
                ComposeSetter.setNodeValue(LayoutKeys.SET_LOCAL_MAP, composer, localMap)
                ComposeSetter.setNodeValue(LayoutKeys.SET_HASH, composer, hash)
                ComposeSetter.markNodeUpdated(composer)
                ComposeSetter.setNodeValue(LayoutKeys.SET_MODIFIER, composer, materialized)
                // Text is ON_SURFACE only when the chip is neither selected nor focused, and
                // ON_ACCENT in the other three states, which sit on accent or ON_SURFACE
                // backgrounds. (dirty and 0xe) passes label's change bits on, so the text call
                // knows whether label changed.
                TextKit.basicText(
                    0,
                    (dirty and 0xe) or 0xc30,
                    48,
                    Units.sp(14),
                    if (!selected && !(focused.value as Boolean)) Palette.ON_SURFACE else Palette.ON_ACCENT,
                    TextWeight.BOLD,
                    composer,
                    null,
                    label
                )
                // Closes the node opened by startReusableNode above.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // When a scope comes back, its block calls the chip again with the same label,
            // selected and onClick, the resolved modifier, and the original changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ChipRestart(label, selected, actualModifier, onClick, changed, defaults)
            }
        }

        /**
         * Draws a full-width row with 8 units of vertical padding and 12 between children. The row
         * holds a 24-unit circle with a check or unchecked icon, chosen and tinted by done, next
         * to a column with the title and a muted subtitle.
         */
        @JvmStatic
        fun summaryRow(done: Boolean, title: String, subtitle: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(1237185789)
            // Only done's slot respects bits the caller already set; title and subtitle are
            // compared on every call.
            val dirty = (if ((changed and 6) == 0) changed or (if (composer.changedBoolean(done)) 4 else 2) else changed) or
                (if (composer.changed(title)) 32 else 16) or (if (composer.changed(subtitle)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val root = ModifierRoot.INSTANCE
                val rowModifier = Layouts.paddingSymmetric(Sizes.fillMaxWidth(root, 1f), 0f, 8f, 1)
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(12f, true, ErrorLambda(6.toByte())), LayoutKeys.VERTICAL_TOP, composer, 6
                )
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposeKit.materialize(composer, rowModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val constructor = NodeFactories.CONSTRUCTOR
                if (inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = LayoutKeys.SET_MEASURE_POLICY
                ComposeSetter.setNodeValue(setPolicy, composer, rowPolicy)
                val setLocalMap = LayoutKeys.SET_LOCAL_MAP
                ComposeSetter.setNodeValue(setLocalMap, composer, localMap)
                val setHash = LayoutKeys.SET_HASH
                ComposeSetter.setNodeValue(setHash, composer, hash)
                ComposeSetter.markNodeUpdated(composer)
                val setModifier = LayoutKeys.SET_MODIFIER
                ComposeSetter.setNodeValue(setModifier, composer, materialized)
                // ComposeKit.color picks between two fixed color values depending on done. The
                // circle clip comes before the fill, so the colored area is round.
                val iconModifier = Backgrounds.background(
                    Backgrounds.clip(Sizes.size(root, 24f), CornerShapes.CIRCLE),
                    ComposeKit.color(if (done) 645712794 else 653436506),
                    ViewUtils.RECTANGLE
                )
                val iconPolicy = Boxes.boxPolicy(LayoutKeys.CENTER, false)
                val iconHash = composer.compoundKeyHash.hashCode()
                val iconLocalMap = composer.currentLocalMap()
                val iconMaterialized = ComposeKit.materialize(composer, iconModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(setPolicy, composer, iconPolicy)
                ComposeSetter.setNodeValue(setLocalMap, composer, iconLocalMap)
                // Child nodes set their hash through setCompoundHash, using the same SET_HASH
                // setter as the outer node.
                ComposeHelpers.setCompoundHash(iconHash, composer, setHash, composer)
                ComposeSetter.setNodeValue(setModifier, composer, iconMaterialized)
                ComposeSetter.icon(
                    if (done) AppIcons.CHECK else AppIcons.UNCHECKED, null, 14f,
                    if (done) Palette.SUCCESS else Palette.ACCENT, composer, 384, 18
                )
                composer.end(true)
                // Weight 1 with fill true gives the text column all the width the icon leaves free
                // in the row.
                val weight = WeightModifier(1f, true)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, LayoutKeys.HORIZONTAL_START, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ComposeKit.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(setPolicy, composer, columnPolicy)
                ComposeSetter.setNodeValue(setLocalMap, composer, columnLocalMap)
                ComposeHelpers.setCompoundHash(columnHash, composer, setHash, composer)
                ComposeSetter.setNodeValue(setModifier, composer, columnMaterialized)
                val typography = TypographyLocals.LOCAL
                // (dirty shr 3) and 0xe moves title's slot down into the first position the text
                // call reads; the subtitle call does the same with shr 6 for its slot.
                TextComposables.text(
                    title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(typography) as TypeScale).titleSmall, composer, (dirty shr 3) and 0xe, 0, 131070
                )
                val bodySmall = (composer.consume(typography) as TypeScale).bodySmall
                TextComposables.text(
                    subtitle, null, Palette.MUTED_TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodySmall, composer, (dirty shr 6) and 0xe, 0, 131066
                )
                // Two ends: the first closes the column node and the second the row node.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SummaryRowRestart(changed, title, subtitle, done)
            }
        }

        /**
         * Full-width rounded card that is clickable as a whole, with a 44-unit circular icon
         * badge, a weighted title and subtitle column, and a trailing chevron. Every slot is ORed
         * in unconditionally, so bits passed in changed are combined with fresh comparisons rather
         * than trusted.
         */
        @JvmStatic
        fun sourceOptionCard(
            icon: IconVector, title: String, subtitle: String, onClick: ComposeFunction, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(-688947836)
            val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
                (if (composer.changed(subtitle)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val root = ModifierRoot.INSTANCE
                val clipped = Backgrounds.clip(Sizes.fillMaxWidth(root, 1f), CornerShapes.rounded(16f))
                val surface = Palette.SURFACE
                val rectangle = ViewUtils.RECTANGLE
                // clickable wraps the clipped background and the 18-unit padding is applied inside
                // it, so taps on the padding still reach onClick.
                val cardModifier = Layouts.padding(
                    Effects.clickable(15, onClick, Backgrounds.background(clipped, surface, rectangle), null, false), 18f
                )
                val centerVertically = LayoutKeys.VERTICAL_CENTER
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(14f, true, ErrorLambda(6.toByte())), centerVertically, composer, 54
                )
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposeKit.materialize(composer, cardModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val constructor = NodeFactories.CONSTRUCTOR
                if (inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = LayoutKeys.SET_MEASURE_POLICY
                ComposeSetter.setNodeValue(setPolicy, composer, rowPolicy)
                val setLocalMap = LayoutKeys.SET_LOCAL_MAP
                ComposeSetter.setNodeValue(setLocalMap, composer, localMap)
                val setHash = LayoutKeys.SET_HASH
                ComposeSetter.setNodeValue(setHash, composer, hash)
                ComposeSetter.markNodeUpdated(composer)
                val setModifier = LayoutKeys.SET_MODIFIER
                ComposeSetter.setNodeValue(setModifier, composer, materialized)
                val iconModifier = Backgrounds.background(
                    Backgrounds.clip(Sizes.size(root, 44f), CornerShapes.CIRCLE), ComposeKit.color(653436506), rectangle
                )
                val iconPolicy = Boxes.boxPolicy(LayoutKeys.CENTER, false)
                val iconHash = composer.compoundKeyHash.hashCode()
                val iconLocalMap = composer.currentLocalMap()
                val iconMaterialized = ComposeKit.materialize(composer, iconModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(setPolicy, composer, iconPolicy)
                ComposeSetter.setNodeValue(setLocalMap, composer, iconLocalMap)
                ComposeHelpers.setCompoundHash(iconHash, composer, setHash, composer)
                ComposeSetter.setNodeValue(setModifier, composer, iconMaterialized)
                // Passes icon's change bits in the lowest slot, together with fixed bits for the
                // other icon arguments.
                ComposeSetter.icon(icon, null, 22f, Palette.ACCENT, composer, (dirty and 0xe) or 0x180, 18)
                composer.end(true)
                val weight = WeightModifier(1f, true)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, LayoutKeys.HORIZONTAL_START, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ComposeKit.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(setPolicy, composer, columnPolicy)
                ComposeSetter.setNodeValue(setLocalMap, composer, columnLocalMap)
                ComposeHelpers.setCompoundHash(columnHash, composer, setHash, composer)
                ComposeSetter.setNodeValue(setModifier, composer, columnMaterialized)
                val typography = TypographyLocals.LOCAL
                TextComposables.text(
                    title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(typography) as TypeScale).titleSmall, composer, (dirty shr 3) and 0xe, 0, 131070
                )
                val bodySmall = (composer.consume(typography) as TypeScale).bodySmall
                val muted = Palette.MUTED_TEXT
                TextComposables.text(
                    subtitle, null, muted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodySmall, composer, (dirty shr 6) and 0xe, 0, 131066
                )
                composer.end(true)
                // Placed after the weighted column, so the chevron stays at the end of the row.
                ComposeSetter.icon(AppIcons.CHEVRON, null, 14f, muted, composer, 384, 18)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = OptionCardRestart(icon, title, subtitle, onClick, changed, 11.toByte())
            }
        }

        /**
         * Hosts content under a modifier chosen by controller: with no selection it is the plain
         * ModifierRoot, and with a selection it carries a tap handler plus drag start, drag and
         * drag end handlers, all built around the same controller. dirty and 0x70 passes content's
         * change bits to the host call.
         */
        @JvmStatic
        fun selectionHost(controller: SelectionController, content: ComposableContent, composer: Composer, changed: Int) {
            composer.startRestartGroup(1533506138)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(controller)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplaceGroup(-885604480)
                // controller.pointerKey is passed as the gesture key, and hasSelection() is read
                // on every pass, so the modifier is rebuilt whenever the selection appears or
                // clears.
                Hosts.hostContent(
                    if (!controller.hasSelection()) ModifierRoot.INSTANCE
                    else ComposeKit.dragGestures(
                        Gestures.tapHandler(GestureKeyLambda(controller, null, 0.toByte())), controller.pointerKey,
                        DragStartLambda(2.toByte(), null, controller),
                        DragLambda(0.toByte(), null, controller), DragEndLambda(controller, 2.toByte())
                    ),
                    content, composer, dirty and 0x70
                )
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionHostRestart(controller, content, changed, 0.toByte())
            }
        }

        /**
         * Packs two floats into one Long: the first one's raw bits in the high 32 bits and the
         * second one's in the low 32. The mask stops sign extension, because -0f has bits
         * 0x80000000, which toLong() would widen to 0xFFFFFFFF80000000. Example: packFloats(1f,
         * 0f) is 0x3F800000_00000000.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Outlined full-width text field with a floating label, optional placeholder and trailing
         * slot, a 12-unit rounded shape and mostly transparent colors. defaults bits mark omitted
         * arguments: 0x8 makes placeholder null, 0x10 sets keyboardType to 1, 0x20 sets masked to
         * false and 0x40 makes trailing null.
         */
        @JvmStatic
        fun sourceTextField(
            value: String, onValueChange: ComposeFunction1, label: String, placeholder: String?, keyboardType: Int,
            masked: Boolean, trailing: ComposeFunction2?, composer: Composer, changed: Int, defaults: Int
        ) {
            composer.startRestartGroup(-1150369455)
            // value, onValueChange and label get a fresh comparison on every call, even when the
            // caller already filled their slots.
            var dirty = (if (composer.changed(value)) 4 else 2) or changed or
                (if (composer.changedInstance(onValueChange)) 32 else 16) or (if (composer.changed(label)) 256 else 128)
            val placeholderDefault = defaults and 8
            var actualPlaceholder = placeholder
            if (placeholderDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(placeholder)) 2048 else 1024)
            }
            val typeDefault = defaults and 0x10
            if (typeDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(keyboardType)) 16384 else 8192)
            }
            val maskedDefault = defaults and 0x20
            // masked has no check for caller-set bits: when it is not defaulted, its slot is
            // compared on every call.
            var fullDirty = if (maskedDefault != 0) {
                dirty or 0x30000
            } else {
                dirty or (if (composer.changedBoolean(masked)) 131072 else 65536)
            }
            val trailingDefault = defaults and 0x40
            var actualTrailing = trailing
            if (trailingDefault != 0) {
                fullDirty = fullDirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                fullDirty = fullDirty or (if (composer.changedInstance(trailing)) 1048576 else 524288)
            }
            var type = keyboardType
            var isMasked = masked
            // 0x92493 keeps bit 0 and the unchanged bit of each of the seven argument slots, and
            // 599186 (0x92492) is all seven unchanged bits with bit 0 clear.
            if (composer.shouldExecute(fullDirty and 1, (0x92493 and fullDirty) != 599186)) {
                var placeholderSlot: ComposableContent? = null
                if (placeholderDefault != 0) {
                    actualPlaceholder = null
                }
                if (typeDefault != 0) {
                    type = 1
                }
                if (maskedDefault != 0) {
                    isMasked = false
                }
                if (trailingDefault != 0) {
                    actualTrailing = null
                }
                // The two branches open replace groups with different keys, so the remembered
                // placeholder lambda lives only in the with-placeholder group and is built again
                // when a placeholder appears.
                if (actualPlaceholder == null) {
                    composer.startReplaceGroup(-1111985730)
                } else {
                    composer.startReplaceGroup(-1111985729)
                    placeholderSlot = RuntimeKit.rememberLambda(-281450839, LabelLambda(actualPlaceholder, 3.toByte()), composer)
                }
                composer.end(false)
                // Masking changes only how the text is displayed; value and onValueChange still
                // carry the real text.
                val transform: VisualTransform = if (isMasked) PasswordMask() else SentinelObject.NONE
                val keyboard = KeyboardSettings(type, 123)
                val shape = CornerShapes.rounded(12f)
                val accent = Palette.ACCENT
                val outline = Palette.OUTLINE
                val accentBright = Palette.ACCENT_BRIGHT
                val clear = BaseColors.TRANSPARENT
                // Starts from the theme's default field colors and overrides nearly every entry
                // with transparent, keeping accent, outline and accent-bright in a few positions;
                // which role each position sets depends on copy's parameter order.
                val colors = FieldDefaults.colors(composer.consume(ColorSchemeLocals.LOCAL) as ColorScheme, composer)
                    .copy(
                        clear, clear, clear, clear, clear, clear, clear, clear, accent, clear, null, accent, outline,
                        clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, accentBright, clear,
                        clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear,
                        clear, clear, clear, clear, clear
                    )
                // Label and placeholder are passed as remembered lambdas, so recomposing with the
                // same text reuses the same lambda objects.
                CoreKit.outlinedField(
                    value, onValueChange, Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1f), false, null,
                    RuntimeKit.rememberLambda(-1965457173, LabelLambda(label, 4.toByte()), composer), placeholderSlot,
                    actualTrailing, transform, keyboard, null, true, 0, 0, shape, colors, composer,
                    (fullDirty and 0xe) or 0x180180 or (fullDirty and 0x70) or ((fullDirty shl 9) and 0x70000000),
                    12582912, 1916216
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block gets the resolved values (null placeholder, type 1, masked false,
            // null trailing when defaulted) together with the original defaults bits, which
            // resolve them the same way again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextFieldRestart(
                    value, onValueChange, label, actualPlaceholder, type, isMasked, actualTrailing, changed, defaults
                )
            }
        }

        @JvmStatic
        fun hintBox(text: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(473108263)
            val dirty = changed or (if (composer.changed(text)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val boxModifier = Layouts.padding(
                    Backgrounds.background(
                        Backgrounds.clip(Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1f), CornerShapes.rounded(12f)),
                        Palette.CARD, ViewUtils.RECTANGLE
                    ), 12f
                )
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(10f, true, ErrorLambda(6.toByte())), LayoutKeys.VERTICAL_TOP, composer, 6
                )
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposeKit.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(LayoutKeys.SET_MEASURE_POLICY, composer, rowPolicy)
                ComposeSetter.setNodeValue(LayoutKeys.SET_LOCAL_MAP, composer, localMap)
                ComposeSetter.setNodeValue(LayoutKeys.SET_HASH, composer, hash)
                ComposeSetter.markNodeUpdated(composer)
                ComposeSetter.setNodeValue(LayoutKeys.SET_MODIFIER, composer, materialized)
                ComposeSetter.icon(AppIcons.INFO, null, 16f, Palette.MUTED_TEXT, composer, 384, 18)
                val bodySmall = (composer.consume(TypographyLocals.LOCAL) as TypeScale).bodySmall
                TextComposables.text(
                    text, null, Palette.ON_SURFACE_VARIANT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodySmall, composer, dirty and 0xe, 0, 131066
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LabelLambda(text, changed, 5.toByte())
            }
        }

        /**
         * Two-step screen for adding or editing a source. Step 0 offers four kinds of source as
         * cards; step 1 shows the fields for the chosen kind, the display name, and a bottom
         * button that opens a file picker or saves. Each field is saveable state seeded from
         * source, so editing starts from the saved values. When sourceLimitMessage returns text
         * for a new source, that text replaces the body and the bottom button is hidden.
         */
        @JvmStatic
        fun sourceEditorScreen(
            viewModel: MainViewModel, source: SavedSource?, onDone: ComposeFunction, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(8265098)
            val base = changed or (if (composer.changedInstance(viewModel)) 4 else 2)
            val dirty = (if ((changed and 0x30) == 0) {
                // Bit 0x40 in changed picks the comparison for source: changedInstance when set,
                // changed otherwise; a source slot already filled by the caller skips both.
                base or (if (if ((changed and 0x40) == 0) composer.changed(source) else composer.changedInstance(source)) 32 else 16)
            } else {
                base
            }) or (if (composer.changedInstance(onDone)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // sourceBits == 32 means source was reported changed; each remember seeded from
                // source below is rebuilt on that, or on a fresh instance check when 0x40 is set.
                val sourceBits = dirty and 0x70
                val empty = ComposerConstants.EMPTY
                val stepChanged = sourceBits == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(source))
                var stepInit = composer.rememberedValue()
                if (stepChanged || stepInit === empty) {
                    stepInit = SourceFieldInit(source, 1.toByte())
                    composer.updateRememberedValue(stepInit)
                }
                // Step, kind, display name and playlist URL each get their own SourceFieldInit
                // built from the same source, differing only in the selector byte.
                val step = ComposeSetter.rememberSaveable(emptyArray<Any>(), stepInit as ComposeFunction, composer, 0) as MutableState
                val kindChanged = sourceBits == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(source))
                var kindInit = composer.rememberedValue()
                if (kindChanged || kindInit === empty) {
                    kindInit = SourceFieldInit(source, 0.toByte())
                    composer.updateRememberedValue(kindInit)
                }
                val kind = ComposeSetter.rememberSaveable(emptyArray<Any>(), kindInit as ComposeFunction, composer, 0) as MutableState
                // Xtream and portal fields read typed credentials; no source, or credentials of
                // another type, gives null, and those fields are seeded from null.
                val credentials = source?.credentials
                val xtream = if (credentials is XtreamCredentials) credentials else null
                val portalCredentials = source?.credentials
                val portal = if (portalCredentials is StalkerCredentials) portalCredentials else null
                val nameChanged = sourceBits == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(source))
                var nameInit = composer.rememberedValue()
                if (nameChanged || nameInit === empty) {
                    nameInit = SourceFieldInit(source, 2.toByte())
                    composer.updateRememberedValue(nameInit)
                }
                val displayName = ComposeSetter.rememberSaveable(emptyArray<Any>(), nameInit as ComposeFunction, composer, 0) as MutableState
                val urlChanged = sourceBits == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(source))
                var urlInit = composer.rememberedValue()
                if (urlChanged || urlInit === empty) {
                    urlInit = SourceFieldInit(source, 3.toByte())
                    composer.updateRememberedValue(urlInit)
                }
                val playlistUrl = ComposeSetter.rememberSaveable(emptyArray<Any>(), urlInit as ComposeFunction, composer, 0) as MutableState
                // The Xtream fields are rebuilt only when the xtream object changes identity, not
                // on every change of source; the portal fields below follow portal the same way.
                val serverChanged = composer.changedInstance(xtream)
                var serverInit = composer.rememberedValue()
                if (serverChanged || serverInit === empty) {
                    serverInit = XtreamFieldInit(xtream, 0.toByte())
                    composer.updateRememberedValue(serverInit)
                }
                val server = ComposeSetter.rememberSaveable(emptyArray<Any>(), serverInit as ComposeFunction, composer, 0) as MutableState
                val usernameChanged = composer.changedInstance(xtream)
                var usernameInit = composer.rememberedValue()
                if (usernameChanged || usernameInit === empty) {
                    usernameInit = XtreamFieldInit(xtream, 1.toByte())
                    composer.updateRememberedValue(usernameInit)
                }
                val username = ComposeSetter.rememberSaveable(emptyArray<Any>(), usernameInit as ComposeFunction, composer, 0) as MutableState
                val passwordChanged = composer.changedInstance(xtream)
                var passwordInit = composer.rememberedValue()
                if (passwordChanged || passwordInit === empty) {
                    passwordInit = XtreamFieldInit(xtream, 2.toByte())
                    composer.updateRememberedValue(passwordInit)
                }
                val password = ComposeSetter.rememberSaveable(emptyArray<Any>(), passwordInit as ComposeFunction, composer, 0) as MutableState
                val portalChanged = composer.changedInstance(portal)
                var portalInit = composer.rememberedValue()
                if (portalChanged || portalInit === empty) {
                    portalInit = PortalFieldInit(portal, 0.toByte())
                    composer.updateRememberedValue(portalInit)
                }
                val portalUrl = ComposeSetter.rememberSaveable(emptyArray<Any>(), portalInit as ComposeFunction, composer, 0) as MutableState
                val macChanged = composer.changedInstance(portal)
                var macInit = composer.rememberedValue()
                if (macChanged || macInit === empty) {
                    macInit = PortalFieldInit(portal, 1.toByte())
                    composer.updateRememberedValue(macInit)
                }
                val macAddress = ComposeSetter.rememberSaveable(emptyArray<Any>(), macInit as ComposeFunction, composer, 0) as MutableState
                // Password visibility is remembered once and is not tied to source.
                var visibleInit = composer.rememberedValue()
                if (visibleInit === empty) {
                    visibleInit = FlagInit(13.toByte())
                    composer.updateRememberedValue(visibleInit)
                }
                val passwordVisible = ComposeSetter.rememberSaveable(emptyArray<Any>(), visibleInit as ComposeFunction, composer, 48) as MutableState
                // The error text starts as null and is kept with plain remember, not
                // rememberSaveable, so it is not restored once the screen is recreated.
                var errorHolder = composer.rememberedValue()
                if (errorHolder === empty) {
                    errorHolder = CollectionUtils.mutableStateOf(null)
                    composer.updateRememberedValue(errorHolder)
                }
                val errorMessage = errorHolder as MutableState
                // Rebuilt on every pass from the current kind and field values. A null result
                // turns the save button off, and an XtreamCredentials result for a link shows the
                // Xtream hint under the URL field.
                val credentialsDraft = ComposeSetter.buildSourceConfig(
                    kind.value as SourceKind, playlistUrl.value as String, server.value as String,
                    username.value as String, password.value as String, portalUrl.value as String,
                    macAddress.value as String
                )
                val pendingChanged = sourceBits == 32 || ((dirty and 0x40) != 0 && composer.changed(source))
                var pending = composer.rememberedValue()
                if (pendingChanged || pending === empty) {
                    // Only a new source (source == null) asks for the limit message; editing an
                    // existing source never shows it.
                    pending = if (source == null) {
                        viewModel.sourceLimitMessage()
                    } else {
                        null
                    }
                    composer.updateRememberedValue(pending)
                }
                val pendingLabel = pending as String?
                var firstRun = composer.rememberedValue()
                if (firstRun === empty) {
                    firstRun = viewModel.sourceStore.all().isEmpty()
                    composer.updateRememberedValue(firstRun)
                }
                val isFirstSource = firstRun as Boolean
                val context = composer.consume(AndroidLocals.CONTEXT) as Context
                // Contract for the file picker launcher created further down, which delivers its
                // result to onPicked.
                val contract = ComposeKit(0.toByte())
                val contextChanged = composer.changedInstance(context)
                val viewModelBits = dirty and 0xe
                // The picked-file callback is rebuilt when context, viewModel, the displayName
                // state object, source or onDone changes, so it always closes over current values.
                val pickChanged = contextChanged or (viewModelBits == 4 || composer.changedInstance(viewModel)) or
                    composer.changed(displayName) or (sourceBits == 32 || (dirty and 0x40) != 0 && composer.changedInstance(source))
                val doneBits = dirty and 0x380
                val pickInvalid = (doneBits == 256) or pickChanged
                var onPicked = composer.rememberedValue()
                if (pickInvalid || onPicked === empty) {
                    val callback = FilePickedCallback(context, isFirstSource, viewModel, source, onDone, displayName, errorMessage)
                    composer.updateRememberedValue(callback)
                    onPicked = callback
                }
                // The file button later wraps this launcher in an action remembered on launcher's
                // identity.
                val launcher = ContextUtils.rememberLauncher(contract, onPicked as ComposeFunction1, composer, 0)
                val backChanged = composer.changed(step) or
                    (sourceBits == 32 || (dirty and 0x40) != 0 && composer.changedInstance(source)) or (doneBits == 256)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === empty) {
                    // System back and the header arrow both use BackAction built from the same
                    // source, onDone and step, and differ only in the selector byte.
                    onBack = BackAction(source, onDone, step, 0.toByte())
                    composer.updateRememberedValue(onBack)
                }
                Arrangements.backHandler(false, onBack as ComposeFunction, composer, 0)
                // Insets are applied after the background, so the background fills behind the
                // status and navigation bars while the content is kept clear of them.
                val screenModifier = ViewUtils.windowInsetsPadding(
                    ViewUtils.windowInsetsPadding(
                        Backgrounds.background(Sizes.FILL_MAX_SIZE, Palette.BACKGROUND, ViewUtils.RECTANGLE),
                        ViewUtils.STATUS_BARS
                    ), ViewUtils.NAVIGATION_BARS
                )
                val top = Arrangements.TOP
                val start = LayoutKeys.HORIZONTAL_START
                val screenPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposeKit.materialize(composer, screenModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val constructor = NodeFactories.CONSTRUCTOR
                if (inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = LayoutKeys.SET_MEASURE_POLICY
                ComposeSetter.setNodeValue(setPolicy, composer, screenPolicy)
                val setLocalMap = LayoutKeys.SET_LOCAL_MAP
                ComposeSetter.setNodeValue(setLocalMap, composer, localMap)
                val setHash = LayoutKeys.SET_HASH
                ComposeSetter.setNodeValue(setHash, composer, hash)
                ComposeSetter.markNodeUpdated(composer)
                val setModifier = LayoutKeys.SET_MODIFIER
                ComposeSetter.setNodeValue(setModifier, composer, materialized)
                val root = ModifierRoot.INSTANCE
                val headerModifier = Layouts.padding(Sizes.fillMaxWidth(root, 1f), 8f)
                val centerVertically = LayoutKeys.VERTICAL_CENTER
                val headerPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, composer, 48)
                val headerHash = composer.compoundKeyHash.hashCode()
                val headerLocalMap = composer.currentLocalMap()
                val headerMaterialized = ComposeKit.materialize(composer, headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(setPolicy, composer, headerPolicy)
                ComposeSetter.setNodeValue(setLocalMap, composer, headerLocalMap)
                ComposeHelpers.setCompoundHash(headerHash, composer, setHash, composer)
                ComposeSetter.setNodeValue(setModifier, composer, headerMaterialized)
                val backIcon = AppIcons.BACK
                val headerBackChanged = composer.changed(step) or
                    (sourceBits == 32 || (dirty and 0x40) != 0 && composer.changedInstance(source)) or (doneBits == 256)
                var onHeaderBack = composer.rememberedValue()
                if (headerBackChanged || onHeaderBack === empty) {
                    onHeaderBack = BackAction(source, onDone, step, 1.toByte())
                    composer.updateRememberedValue(onHeaderBack)
                }
                IconButtons.iconButton(backIcon, onHeaderBack as ComposeFunction, 0L, composer, 0, 4)
                val titleFr: String
                val titleEn: String
                // The title depends on editing versus adding. Localizer.pick takes the French text
                // first and the English text second everywhere in this file.
                if (source != null) {
                    titleFr = "Modifier la source"
                    titleEn = "Edit source"
                } else {
                    titleFr = "Ajouter une source"
                    titleEn = "Add a source"
                }
                TextComposables.text(
                    Localizer.pick(titleFr, titleEn), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ComposeSetter.typography(composer).title, composer, 0, 0, 131070
                )
                composer.end(true)
                // The progress bars appear only for a first source. When source is set the bar
                // shows step 1; otherwise it follows step, so a first source at step 0 lights one
                // of the four bars.
                if (isFirstSource) {
                    composer.startReplaceGroup(-317765023)
                    stepIndicator(if (source != null) 1 else (step.value as Number).toInt(), composer, 48)
                } else {
                    composer.startReplaceGroup(-1260737874)
                }
                composer.end(false)
                // Weight 1 gives the scrolling body the height left between the header and the
                // bottom button, and its scroll state is saveable.
                val bodyModifier = Layouts.padding(
                    sourceListModifier(WeightModifier(1f, true), rememberSourceScrollState(composer)), 20f
                )
                val bodyPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(14f, true, ErrorLambda(6.toByte())), start, composer, 6
                )
                val bodyHash = composer.compoundKeyHash.hashCode()
                val bodyLocalMap = composer.currentLocalMap()
                val bodyMaterialized = ComposeKit.materialize(composer, bodyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(setPolicy, composer, bodyPolicy)
                ComposeSetter.setNodeValue(setLocalMap, composer, bodyLocalMap)
                ComposeHelpers.setCompoundHash(bodyHash, composer, setHash, composer)
                ComposeSetter.setNodeValue(setModifier, composer, bodyMaterialized)
                val fileKind = SourceKind.M3U_FILE
                val noForcedChange: Boolean
                // Three-way choice for the body: the limit message, the kind cards at step 0, or
                // the fields at any other step.
                if (pendingLabel != null) {
                    composer.startReplaceGroup(-1927292830)
                    TextComposables.text(
                        Localizer.pick("Une source de plus ?", "One more source?"), null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, ComposeSetter.typography(composer).headline, composer, 0, 0, 131070
                    )
                    hintBox(pendingLabel, composer, 0)
                    composer.end(false)
                    noForcedChange = false
                } else if ((step.value as Number).toInt() == 0) {
                    composer.startReplaceGroup(-1927055029)
                    TextComposables.text(
                        Localizer.pick("Qu'est-ce que votre fournisseur vous a donné ?", "What did your provider give you?"),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ComposeSetter.typography(composer).headline, composer, 0, 0, 131070
                    )
                    val lookFor = Localizer.pick(
                        "Regardez l'email ou le message reçu à la souscription de votre abonnement TV.",
                        "Look at the email or message you received when you subscribed to your TV service."
                    )
                    val body = ComposeSetter.typography(composer).body
                    TextComposables.text(
                        lookFor, null, Palette.ON_SURFACE_VARIANT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        body, composer, 0, 0, 131066
                    )
                    val xtreamIcon = AppIcons.KEY
                    val xtreamTitle = Localizer.pick(
                        "Un serveur, un identifiant et un mot de passe", "A server, a username and a password"
                    )
                    val xtreamSubtitle = Localizer.pick("Accès « Xtream Codes »", "“Xtream Codes” login")
                    // Each card gets its own KindSelectAction holding both the kind and step
                    // states, rebuilt when either state object changes; the byte tells the four
                    // cards apart.
                    val xtreamChanged = composer.changed(kind) or composer.changed(step)
                    var onXtream = composer.rememberedValue()
                    if (xtreamChanged || onXtream === empty) {
                        onXtream = KindSelectAction(kind, step, 7.toByte())
                        composer.updateRememberedValue(onXtream)
                    }
                    sourceOptionCard(xtreamIcon, xtreamTitle, xtreamSubtitle, onXtream as ComposeFunction, composer, 0)
                    val linkIcon = AppIcons.LINK
                    val linkTitle = Localizer.pick("Un lien vers une playlist", "A link to a playlist")
                    val linkSubtitle = Localizer.pick(
                        "Souvent une adresse qui se termine par .m3u ou contient get.php",
                        "Often an address ending in .m3u or containing get.php"
                    )
                    val linkChanged = composer.changed(kind) or composer.changed(step)
                    var onLink = composer.rememberedValue()
                    if (linkChanged || onLink === empty) {
                        onLink = KindSelectAction(kind, step, 8.toByte())
                        composer.updateRememberedValue(onLink)
                    }
                    sourceOptionCard(linkIcon, linkTitle, linkSubtitle, onLink as ComposeFunction, composer, 0)
                    val fileIcon = AppIcons.FILE
                    val fileTitle = Localizer.pick("Un fichier de playlist", "A playlist file")
                    val fileSubtitle = Localizer.pick(
                        "Un fichier .m3u ou .m3u8 enregistré sur ce téléphone",
                        "An .m3u or .m3u8 file saved on this phone"
                    )
                    val fileChanged = composer.changed(kind) or composer.changed(step)
                    var onFile = composer.rememberedValue()
                    if (fileChanged || onFile === empty) {
                        onFile = KindSelectAction(kind, step, 9.toByte())
                        composer.updateRememberedValue(onFile)
                    }
                    sourceOptionCard(fileIcon, fileTitle, fileSubtitle, onFile as ComposeFunction, composer, 0)
                    val portalIcon = AppIcons.PORTAL
                    val portalTitle = Localizer.pick(
                        "Une adresse de portail et une adresse MAC", "A portal address and a MAC address"
                    )
                    val portalSubtitle = Localizer.pick(
                        "Portail « Stalker » ou « Ministra », prévu pour les boîtiers MAG",
                        "“Stalker” or “Ministra” portal, designed for MAG boxes"
                    )
                    val portalSelectChanged = composer.changed(kind) or composer.changed(step)
                    var onPortal = composer.rememberedValue()
                    if (portalSelectChanged || onPortal === empty) {
                        onPortal = KindSelectAction(kind, step, 10.toByte())
                        composer.updateRememberedValue(onPortal)
                    }
                    sourceOptionCard(portalIcon, portalTitle, portalSubtitle, onPortal as ComposeFunction, composer, 0)
                    val otherDevice = Localizer.pick(
                        "Vous avez déjà une source sur un autre appareil ? Connectez-vous avec le même compte : sur une TV, elle est transmise depuis votre téléphone.",
                        "Already have a source on another device? Sign in with the same account: on a TV, it is sent from your phone."
                    )
                    val bodySmall = ComposeSetter.typography(composer).bodySmall
                    TextComposables.text(
                        otherDevice, null, Palette.MUTED_TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        bodySmall, composer, 0, 0, 131066
                    )
                    composer.end(false)
                    noForcedChange = false
                } else {
                    composer.startReplaceGroup(-1924988693)
                    // Going by the headings, ordinals 0 to 3 are Xtream, link, file and portal;
                    // any other ordinal ends composition through noBranch.
                    val ordinal = (kind.value as SourceKind).ordinal
                    val heading: String
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    WhenErrors.noBranch()
                                    return
                                }
                                heading = Localizer.pick("Votre portail", "Your portal")
                            } else {
                                heading = Localizer.pick("Votre fichier de playlist", "Your playlist file")
                            }
                        } else {
                            heading = Localizer.pick("Le lien de votre playlist", "Your playlist link")
                        }
                    } else {
                        heading = Localizer.pick("Vos accès Xtream Codes", "Your Xtream Codes login")
                    }
                    TextComposables.text(
                        heading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ComposeSetter.typography(composer).headline, composer, 0, 0, 131070
                    )
                    // The copy-and-paste hint is left out for a file source, and the empty else
                    // group keeps the slot layout the same either way.
                    if (kind.value as SourceKind != fileKind) {
                        composer.startReplaceGroup(-1924530172)
                        val copyHint = Localizer.pick(
                            "Copiez-collez depuis l'email de votre fournisseur : c'est le plus sûr.",
                            "Copy and paste from your provider's email: it's the safest way."
                        )
                        val body = ComposeSetter.typography(composer).body
                        TextComposables.text(
                            copyHint, null, Palette.ON_SURFACE_VARIANT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            body, composer, 0, 0, 131066
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1924297052)
                        composer.end(false)
                    }
                    val fieldsOrdinal = (kind.value as SourceKind).ordinal
                    if (fieldsOrdinal != 0) {
                        if (fieldsOrdinal != 1) {
                            if (fieldsOrdinal != 2) {
                                if (fieldsOrdinal != 3) {
                                    composer.startReplaceGroup(492118976)
                                    composer.endReplaceGroup()
                                    WhenErrors.noBranch()
                                    return
                                }
                                composer.startReplaceGroup(-1922076894)
                                val portalValue = portalUrl.value as String
                                val portalUrlChanged = composer.changed(portalUrl)
                                var onPortalChange = composer.rememberedValue()
                                if (portalUrlChanged || onPortalChange === empty) {
                                    onPortalChange = FieldUpdate(portalUrl, 8.toByte())
                                    composer.updateRememberedValue(onPortalChange)
                                }
                                // defaults 96 (0x20 | 0x40) gives masked and trailing their
                                // defaults, and 24576 (0x6000) in changed marks the keyboard-type
                                // slot as settled so it is not compared.
                                sourceTextField(
                                    portalValue, onPortalChange as ComposeFunction1,
                                    Localizer.pick("Adresse du portail", "Portal address"),
                                    Localizer.pick("http://portail.exemple:8080/c/", "http://portal.example:8080/c/"), 5, false,
                                    null, composer, 24576, 96
                                )
                                val macValue = macAddress.value as String
                                val macValueChanged = composer.changed(macAddress)
                                var onMacChange = composer.rememberedValue()
                                if (macValueChanged || onMacChange === empty) {
                                    onMacChange = FieldUpdate(macAddress, 9.toByte())
                                    composer.updateRememberedValue(onMacChange)
                                }
                                // defaults 112 (0x10 | 0x20 | 0x40) means the explicit 0 for
                                // keyboardType is ignored and 1 is used, with masked false and no
                                // trailing slot; 3072 (0xc00) marks the placeholder slot settled.
                                sourceTextField(
                                    macValue, onMacChange as ComposeFunction1,
                                    Localizer.pick("Adresse MAC", "MAC address"), "00:1A:79:12:34:56", 0, false,
                                    null, composer, 3072, 112
                                )
                                // The hint appears only for non-blank text that parseMac rejects,
                                // so an empty field shows nothing while a malformed address shows
                                // the example.
                                if (!StringUtils.isBlank(macAddress.value as String)) {
                                    val typedMac = macAddress.value as String
                                    if (CredentialsParser.parseMac(typedMac) == null) {
                                        composer.startReplaceGroup(-1921673150)
                                        val macError = Localizer.pick(
                                            "Une adresse MAC s'écrit avec 12 caractères, par exemple 00:1A:79:12:34:56.",
                                            "A MAC address has 12 characters, for example 00:1A:79:12:34:56."
                                        )
                                        val bodySmall = ComposeSetter.typography(composer).bodySmall
                                        TextComposables.text(
                                            macError, null, Palette.ACCENT_BRIGHT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                            bodySmall, composer, 0, 0, 131066
                                        )
                                        composer.end(false)
                                    } else {
                                        composer.startReplaceGroup(-1921430172)
                                        composer.end(false)
                                    }
                                } else {
                                    composer.startReplaceGroup(-1921430172)
                                    composer.end(false)
                                }
                                hintBox(
                                    Localizer.pick(
                                        "Le portail reconnaît l'adresse MAC déclarée chez votre fournisseur. Vistel se présente comme un boîtier MAG avec cette adresse.",
                                        "The portal recognises the MAC address registered with your provider. Vistel presents itself as a MAG box with this address."
                                    ),
                                    composer, 0
                                )
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(-1922768287)
                                val chooseFile = Localizer.pick(
                                    "Choisissez le fichier .m3u reçu de votre fournisseur. Vistel en garde une copie sur ce téléphone.",
                                    "Choose the .m3u file you received from your provider. Vistel keeps a copy on this phone."
                                )
                                val body = ComposeSetter.typography(composer).body
                                TextComposables.text(
                                    chooseFile, null, Palette.ON_SURFACE_VARIANT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    body, composer, 0, 0, 131066
                                )
                                hintBox(
                                    Localizer.pick(
                                        "Un fichier reste sur cet appareil : il n'est ni synchronisé ni transmis à vos autres écrans. Si votre fournisseur le met à jour, choisissez-le à nouveau.",
                                        "A file stays on this device: it is neither synced nor sent to your other screens. If your provider updates it, choose it again."
                                    ),
                                    composer, 0
                                )
                                composer.endReplaceGroup()
                            }
                        } else {
                            composer.startReplaceGroup(-1923334471)
                            val urlValue = playlistUrl.value as String
                            val urlValueChanged = composer.changed(playlistUrl)
                            var onUrlChange = composer.rememberedValue()
                            if (urlValueChanged || onUrlChange === empty) {
                                onUrlChange = FieldUpdate(playlistUrl, 7.toByte())
                                composer.updateRememberedValue(onUrlChange)
                            }
                            sourceTextField(
                                urlValue, onUrlChange as ComposeFunction1,
                                Localizer.pick("Lien de la playlist", "Playlist link"), "https://…", 5, false,
                                null, composer, 27648, 96
                            )
                            // credentialsDraft is recomputed from the current kind and fields on
                            // every pass, so this hint follows the link as it is typed.
                            if (credentialsDraft is XtreamCredentials) {
                                composer.startReplaceGroup(-1923150641)
                                hintBox(
                                    Localizer.pick(
                                        "Ce lien contient des accès Xtream : Vistel les utilisera directement pour les catégories, le guide, les films et les séries.",
                                        "This link contains Xtream login details: Vistel will use them directly for categories, the guide, films and series."
                                    ),
                                    composer, 0
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-1922853692)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(-1924199495)
                        val serverValue = server.value as String
                        val serverValueChanged = composer.changed(server)
                        var onServerChange = composer.rememberedValue()
                        if (serverValueChanged || onServerChange === empty) {
                            onServerChange = FieldUpdate(server, 12.toByte())
                            composer.updateRememberedValue(onServerChange)
                        }
                        sourceTextField(
                            serverValue, onServerChange as ComposeFunction1,
                            Localizer.pick("Adresse du serveur", "Server address"),
                            Localizer.pick("http://serveur.exemple:8080", "http://server.example:8080"), 5, false, null, composer,
                            24576, 96
                        )
                        val usernameValue = username.value as String
                        val usernameValueChanged = composer.changed(username)
                        var onUsernameChange = composer.rememberedValue()
                        if (usernameValueChanged || onUsernameChange === empty) {
                            onUsernameChange = FieldUpdate(username, 5.toByte())
                            composer.updateRememberedValue(onUsernameChange)
                        }
                        // defaults 120 is 0x8 | 0x10 | 0x20 | 0x40: no placeholder, keyboard type
                        // 1, not masked and no trailing slot.
                        sourceTextField(
                            usernameValue, onUsernameChange as ComposeFunction1,
                            Localizer.pick("Identifiant", "Username"), null, 0, false, null, composer, 0, 120
                        )
                        val passwordValue = password.value as String
                        val passwordValueChanged = composer.changed(password)
                        var onPasswordChange = composer.rememberedValue()
                        if (passwordValueChanged || onPasswordChange === empty) {
                            onPasswordChange = FieldUpdate(password, 6.toByte())
                            composer.updateRememberedValue(onPasswordChange)
                        }
                        // Masked whenever passwordVisible is false. defaults 8 drops only the
                        // placeholder, so the visibility toggle fills the trailing slot, and
                        // 1597440 is 0x180000 | 0x6000, marking the trailing and keyboard-type
                        // slots as settled.
                        sourceTextField(
                            passwordValue, onPasswordChange as ComposeFunction1,
                            Localizer.pick("Mot de passe", "Password"), null, 7, !(passwordVisible.value as Boolean),
                            RuntimeKit.rememberLambda(-1935048607, PasswordToggleIcon(passwordVisible, 4.toByte()), composer),
                            composer, 1597440, 8
                        )
                        composer.endReplaceGroup()
                    }
                    val nameValue = displayName.value as String
                    val nameValueChanged = composer.changed(displayName)
                    var onNameChange = composer.rememberedValue()
                    if (nameValueChanged || onNameChange === empty) {
                        onNameChange = FieldUpdate(displayName, 10.toByte())
                        composer.updateRememberedValue(onNameChange)
                    }
                    sourceTextField(
                        nameValue, onNameChange as ComposeFunction1,
                        Localizer.pick("Nom affiché (facultatif)", "Display name (optional)"),
                        Localizer.pick("Mon abonnement TV", "My TV subscription"), 0, false, null, composer, 0, 112
                    )
                    // The encryption note is about login details, so a file source leaves it out.
                    if (selectedKind(kind) != fileKind) {
                        composer.startReplaceGroup(-1920895856)
                        hintBox(
                            Localizer.pick(
                                "Vos accès sont chiffrés sur cet appareil. Avec Premium, ils sont synchronisés chiffrés de bout en bout : le serveur Vistel ne peut pas les lire.",
                                "Your login details are encrypted on this device. With Premium, they are synced with end-to-end encryption: the Vistel server cannot read them."
                            ),
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1920569116)
                        composer.endReplaceGroup()
                    }
                    val disclaimer = Localizer.pick(
                        "En ajoutant cette source, vous certifiez disposer des droits et autorisations nécessaires pour y accéder. Vistel ne fournit aucun contenu ; vous êtes seul responsable des sources que vous ajoutez.",
                        "By adding this source, you confirm that you have the rights and permissions needed to access it. Vistel provides no content; you alone are responsible for the sources you add."
                    )
                    val bodySmall = ComposeSetter.typography(composer).bodySmall
                    val muted = Palette.MUTED_TEXT
                    noForcedChange = false
                    TextComposables.text(
                        disclaimer, null, muted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        bodySmall, composer, 0, 0, 131066
                    )
                    // Shown in ERROR color whenever the save or file-pick action has stored a
                    // message in errorMessage; both actions hold that state.
                    val error = errorMessage.value as String?
                    if (error == null) {
                        composer.startReplaceGroup(-1920069769)
                    } else {
                        composer.startReplaceGroup(-1920069768)
                        TextComposables.text(
                            error, null, Palette.ERROR, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262138
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                // Closes the scrolling body, so the bottom button is placed after it, outside the
                // scroll.
                composer.endNode()
                // The bottom button exists only on step 1, and only while no limit message is
                // shown.
                if ((step.value as Number).toInt() == 1 && pendingLabel == null) {
                    composer.startReplaceGroup(-1253136519)
                    if (selectedKind(kind) == fileKind) {
                        composer.startReplaceGroup(-1253129048)
                        val pickFr: String
                        val pickEn: String
                        if (source != null) {
                            pickFr = "Choisir un autre fichier"
                            pickEn = "Choose another file"
                        } else {
                            pickFr = "Choisir le fichier"
                            pickEn = "Choose the file"
                        }
                        val pickLabel = Localizer.pick(pickFr, pickEn)
                        val buttonModifier = Layouts.padding(Sizes.fillWidth(root), 20f)
                        val fileIcon = AppIcons.FILE
                        val launcherChanged = composer.changedInstance(launcher)
                        var onPick = composer.rememberedValue()
                        if (launcherChanged || onPick === empty) {
                            onPick = LaunchPickerAction(launcher, 1.toByte())
                            composer.updateRememberedValue(onPick)
                        }
                        Buttons.primary(pickLabel, buttonModifier, false, fileIcon, onPick as ComposeFunction, composer, 48, 4)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1252588098)
                        val saveFr: String
                        val saveEn: String
                        if (source != null) {
                            saveFr = "Enregistrer et vérifier"
                            saveEn = "Save and check"
                        } else {
                            saveFr = "Vérifier ma source"
                            saveEn = "Check my source"
                        }
                        val saveLabel = Localizer.pick(saveFr, saveEn)
                        val buttonModifier = Layouts.padding(Sizes.fillWidth(root), 20f)
                        val enabled = credentialsDraft != null
                        val checkIcon = AppIcons.CHECK
                        // The save action captures the draft, source, viewModel, first-source
                        // flag, onDone and the name, kind and error states, and is rebuilt when
                        // any of its inputs change; the button itself is turned off while the
                        // draft is null.
                        val saveChanged = composer.changedInstance(credentialsDraft) or composer.changed(displayName) or
                            composer.changed(kind) or
                            (sourceBits == 32 || (dirty and 0x40) != 0 && composer.changedInstance(source)) or
                            (viewModelBits == 4 || composer.changedInstance(viewModel)) or
                            (if (doneBits == 256) true else noForcedChange)
                        var onSave = composer.rememberedValue()
                        if (saveChanged || onSave === empty) {
                            val action = SaveSourceAction(
                                credentialsDraft, source, viewModel, isFirstSource, onDone, displayName, kind,
                                errorMessage, 0.toByte()
                            )
                            composer.updateRememberedValue(action)
                            onSave = action
                        }
                        Buttons.primary(saveLabel, buttonModifier, enabled, checkIcon, onSave as ComposeFunction, composer, 48, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1251424978)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Lets the runtime run the whole editor again with the same viewModel, source,
                // onDone and changed.
                scope.updateScope(EditorRestart(viewModel, source, onDone, changed))
            }
        }

        /**
         * Unchecked cast: kind must hold a SourceKind, or this throws.
         */
        @JvmStatic
        fun selectedKind(kind: MutableState): SourceKind {
            return kind.value as SourceKind
        }

        /**
         * Card at most 360 units wide with an accent label, a countdown line built from title and
         * seconds, and Play and Dismiss chips. The change-bit slots follow a different order from
         * the parameter list: title 0x6, seconds 0x30, tv 0x180, onPlay 0xc00, onDismiss 0x6000,
         * modifier 0x30000.
         */
        @JvmStatic
        fun nextEpisodeCard(
            seconds: Int, changed: Int, onPlay: ComposeFunction, onDismiss: ComposeFunction, composer: Composer,
            modifier: Modifier, title: String, tv: Boolean
        ) {
            composer.startRestartGroup(-602613466)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(seconds)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(tv)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPlay)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val focusHolder = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // A focus requester is created when the slot is still EMPTY; later passes take
                // whatever the slot already holds.
                val focus = (if (focusHolder === empty) ComposeHelpers.createFocusRequester(composer) else focusHolder) as FocusHandle
                // 256 in tv's slot is the changed marker, which makes the focus effect get
                // rebuilt; the effect is launched with Unit as its key, so it starts when the card
                // enters composition.
                val tvChanged = (dirty and 0x380) == 256
                var focusEffect = composer.rememberedValue()
                if (tvChanged || focusEffect === empty) {
                    focusEffect = FocusEffect(tv, focus, null, 1.toByte())
                    composer.updateRememberedValue(focusEffect)
                }
                Effects.launchedEffect(focusEffect as ComposeFunction2, composer, UnitValue.INSTANCE)
                val cardModifier = Layouts.padding(
                    Backgrounds.background(
                        Backgrounds.clip(Sizes.widthIn(modifier, 360f), CornerShapes.rounded(16f)),
                        ComposeKit.colorOf(4027257120L), ViewUtils.RECTANGLE
                    ), 16f
                )
                val columnPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(10f, true, ErrorLambda(6.toByte())), LayoutKeys.HORIZONTAL_START, composer, 6
                )
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposeKit.materialize(composer, cardModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val constructor = NodeFactories.CONSTRUCTOR
                if (inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = LayoutKeys.SET_MEASURE_POLICY
                ComposeSetter.setNodeValue(setPolicy, composer, columnPolicy)
                val setLocalMap = LayoutKeys.SET_LOCAL_MAP
                ComposeSetter.setNodeValue(setLocalMap, composer, localMap)
                val setHash = LayoutKeys.SET_HASH
                ComposeSetter.setNodeValue(setHash, composer, hash)
                ComposeSetter.markNodeUpdated(composer)
                val setModifier = LayoutKeys.SET_MODIFIER
                ComposeSetter.setNodeValue(setModifier, composer, materialized)
                val label = Localizer.pick("ÉPISODE SUIVANT", "NEXT EPISODE")
                val labelSize = Units.sp(11)
                val accent = Palette.ACCENT_BRIGHT
                val bold = TextWeight.BOLD
                TextKit.basicText(0, 3120, 48, labelSize, accent, bold, composer, null, label)
                // Example: title "S2 · E5" and seconds 12 give "S2 · E5 · in 12 s", or "S2 · E5 ·
                // dans 12 s" in French.
                val countdown = Localizer.pick(
                    StringBuilder(title).append(" · dans ").append(seconds).append(" s").toString(),
                    StringBuilder(title).append(" · in ").append(seconds).append(" s").toString()
                )
                // The countdown is larger on TV: 18 sp instead of 15.
                TextKit.basicText(0, 3072, 48, Units.sp(if (tv) 18 else 15), Palette.ON_SURFACE, bold, composer, null, countdown)
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(8f, true, ErrorLambda(6.toByte())), LayoutKeys.VERTICAL_TOP, composer, 6
                )
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val root = ModifierRoot.INSTANCE
                val rowMaterialized = ComposeKit.materialize(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(setPolicy, composer, rowPolicy)
                ComposeSetter.setNodeValue(setLocalMap, composer, rowLocalMap)
                ComposeHelpers.setCompoundHash(rowHash, composer, setHash, composer)
                ComposeSetter.setNodeValue(setModifier, composer, rowMaterialized)
                // Play is drawn as selected and carries the focus requester; 0x30 marks selected's
                // slot as settled, and onPlay's bits pass through unchanged at 0x1c00.
                applyOrientationLayout(
                    Localizer.pick("Lancer", "Play"), true, RuntimeKit.focusRequester(root, focus), onPlay, composer,
                    (dirty and 0x1c00) or 0x30, 0
                )
                // Dismiss omits its modifier (defaults 4); onDismiss's bits shift down by 3 from
                // 0xe000 to 0x1c00, the position the chip reads for onClick.
                applyOrientationLayout(
                    Localizer.pick("Masquer", "Dismiss"), false, null, onDismiss, composer,
                    ((dirty shr 3) and 0x1c00) or 0x30, 4
                )
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = NextEpisodeRestart(seconds, changed, onPlay, onDismiss, modifier, title, tv)
            }
        }

        /**
         * Pill chip with a 1-unit border; when selected it switches to an ON_SURFACE fill, a white
         * border, BACKGROUND text and a leading check icon. A corner radius of 999 is far beyond
         * any chip height, so both ends come out fully round.
         */
        @JvmStatic
        fun filterChip(label: String, selected: Boolean, onClick: ComposeFunction, composer: Composer, changed: Int) {
            composer.startRestartGroup(1118807830)
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changedBoolean(selected)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val pill = CornerShapes.rounded(999f)
                val chipModifier = Layouts.paddingHV(
                    Effects.clickable(
                        15, onClick,
                        Borders.border(
                            Backgrounds.background(
                                Backgrounds.clip(ModifierRoot.INSTANCE, pill),
                                if (selected) Palette.ON_SURFACE else Palette.SURFACE, ViewUtils.RECTANGLE
                            ),
                            1f, if (selected) BaseColors.WHITE else Palette.OUTLINE, CornerShapes.rounded(999f)
                        ),
                        null, false
                    ), 14f, 9f
                )
                val centerVertically = LayoutKeys.VERTICAL_CENTER
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(6f, true, ErrorLambda(6.toByte())), centerVertically, composer, 54
                )
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposeKit.materialize(composer, chipModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(LayoutKeys.SET_MEASURE_POLICY, composer, rowPolicy)
                ComposeSetter.setNodeValue(LayoutKeys.SET_LOCAL_MAP, composer, localMap)
                ComposeSetter.setNodeValue(LayoutKeys.SET_HASH, composer, hash)
                ComposeSetter.markNodeUpdated(composer)
                ComposeSetter.setNodeValue(LayoutKeys.SET_MODIFIER, composer, materialized)
                // The two branches use different group keys, so the icon's slots are kept apart
                // from the empty branch.
                if (selected) {
                    composer.startReplaceGroup(992483385)
                    ComposeSetter.icon(AppIcons.CHECK, null, 14f, Palette.BACKGROUND, composer, 384, 18)
                } else {
                    composer.startReplaceGroup(702274408)
                }
                composer.end(false)
                val labelSmall = (composer.consume(TypographyLocals.LOCAL) as TypeScale).labelSmall
                TextComposables.text(
                    label, null, if (selected) Palette.BACKGROUND else Palette.ON_SURFACE_VARIANT, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, labelSmall, composer, dirty and 0xe, 0, 131066
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ChipRowRestart(label, selected, onClick, changed, 1.toByte())
            }
        }

        /** The loaded library before its first run is done (PlayerScreenContent): the source-ready screen for it. */
        @JvmStatic
        fun renderLoaded(loaded: UiStateLoaded, viewModel: MainViewModel, composer: Composer, changed: Int) =
            sourceReadyScreen(
                SourceSummary(loaded.summary, loaded.channelCount, loaded.categories, loaded.filmCount, loaded.seriesCount, loaded.stats as AccountInfo?),
                viewModel, composer, changed,
            )

        /**
         * Two-step review after a source loads. Step 0 summarises channels, categories, films and
         * series, the TV guide and account expiry; step 1 lets the user choose which countries and
         * languages to keep. A launched effect supplies the country list, and until it arrives
         * step 1 shows an analysing message.
         */
        @JvmStatic
        fun sourceReadyScreen(summary: SourceSummary, viewModel: MainViewModel, composer: Composer, changed: Int) {
            val categories = summary.categories
            val channelCount = summary.channelCount
            val name = summary.name
            val seriesCount = summary.seriesCount
            val filmCount = summary.filmCount
            composer.startRestartGroup(-1617643447)
            val dirty = changed or (if (composer.changedInstance(summary)) 4 else 2) or (if (composer.changedInstance(viewModel)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var stepInit = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (stepInit === empty) {
                    stepInit = FlagInit(14.toByte())
                    composer.updateRememberedValue(stepInit)
                }
                // Step is saveable and shared by body and footer; the indicator gets step + 2, so
                // step 0 lights three of the four bars and step 1 lights all four.
                val step = ComposeSetter.rememberSaveable(emptyArray<Any>(), stepInit as ComposeFunction, composer, 48) as MutableState
                var countriesHolder = composer.rememberedValue()
                if (countriesHolder === empty) {
                    countriesHolder = CollectionUtils.mutableStateOf(null)
                    composer.updateRememberedValue(countriesHolder)
                }
                // null means the categories have not been analysed yet; an empty list and a
                // non-empty list each get their own message below.
                val countries = countriesHolder as MutableState
                var selectionInit = composer.rememberedValue()
                if (selectionInit === empty) {
                    selectionInit = FlagInit(15.toByte())
                    composer.updateRememberedValue(selectionInit)
                }
                val selection = ComposeSetter.rememberSaveable(emptyArray<Any>(), selectionInit as ComposeFunction, composer, 48) as MutableState
                val guideState = ArrayCollections.collectAsState(viewModel.guideState, composer)
                val viewModelBits = dirty and 0x70
                // The loader is rebuilt when viewModel or the selection state object changes, but
                // it is launched with Unit as its key, so it starts once per entry into
                // composition.
                val loaderChanged = (viewModelBits == 32 || composer.changedInstance(viewModel)) or composer.changed(selection)
                var loader = composer.rememberedValue()
                if (loaderChanged || loader === empty) {
                    loader = CategoryLoader(viewModel, countries, selection, null, 4.toByte())
                    composer.updateRememberedValue(loader)
                }
                Effects.launchedEffect(loader as ComposeFunction2, composer, UnitValue.INSTANCE)
                val screenModifier = ViewUtils.windowInsetsPadding(
                    ViewUtils.windowInsetsPadding(
                        Backgrounds.background(Sizes.FILL_MAX_SIZE, Palette.BACKGROUND, ViewUtils.RECTANGLE),
                        ViewUtils.STATUS_BARS
                    ), ViewUtils.NAVIGATION_BARS
                )
                val top = Arrangements.TOP
                val start = LayoutKeys.HORIZONTAL_START
                val screenPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposeKit.materialize(composer, screenModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val constructor = NodeFactories.CONSTRUCTOR
                if (inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = LayoutKeys.SET_MEASURE_POLICY
                ComposeSetter.setNodeValue(setPolicy, composer, screenPolicy)
                val setLocalMap = LayoutKeys.SET_LOCAL_MAP
                ComposeSetter.setNodeValue(setLocalMap, composer, localMap)
                val setHash = LayoutKeys.SET_HASH
                ComposeSetter.setNodeValue(setHash, composer, hash)
                ComposeSetter.markNodeUpdated(composer)
                val setModifier = LayoutKeys.SET_MODIFIER
                ComposeSetter.setNodeValue(setModifier, composer, materialized)
                val root = ModifierRoot.INSTANCE
                Diagnostics.spacer(composer, Sizes.height(root, 12f))
                stepIndicator((step.value as Number).toInt() + 2, composer, 48)
                val bodyModifier = Layouts.padding(sourceListModifier(ColumnScopes.weightFill(), rememberSourceScrollState(composer)), 20f)
                val bodyPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(6f, true, ErrorLambda(6.toByte())), start, composer, 6
                )
                val bodyHash = composer.compoundKeyHash.hashCode()
                val bodyLocalMap = composer.currentLocalMap()
                val bodyMaterialized = ComposeKit.materialize(composer, bodyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(setPolicy, composer, bodyPolicy)
                ComposeSetter.setNodeValue(setLocalMap, composer, bodyLocalMap)
                ComposeHelpers.setCompoundHash(bodyHash, composer, setHash, composer)
                ComposeSetter.setNodeValue(setModifier, composer, bodyMaterialized)
                val secondary: Long
                if ((step.value as Number).toInt() == 0) {
                    composer.startReplaceGroup(730760682)
                    TextComposables.text(
                        Localizer.pick("Votre source est prête", "Your source is ready"), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, ComposeSetter.typography(composer).headline, composer, 0, 0, 131070
                    )
                    val found = StringJoins.joinLocalized(
                        "Here is what Vistel found in “", name, "”.",
                        ComposeHelpers.concat3("Voici ce que Vistel a trouvé dans « ", name, " ».")
                    )
                    val body = ComposeSetter.typography(composer).body
                    secondary = Palette.ON_SURFACE_VARIANT
                    TextComposables.text(
                        found, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066
                    )
                    Diagnostics.spacer(composer, Sizes.height(root, 10f))
                    // The categories subtitle counts categories.size, so an empty category list
                    // reads as zero categories.
                    summaryRow(
                        true,
                        Localizer.pick(channelCount.toString() + " chaînes", Localizer.plural(channelCount, "chaîne", "chaînes", "channel", "channels")),
                        Localizer.pick(
                            StringJoins.wrapNumber(categories.size, "Dans ", " catégories"),
                            "In " + Localizer.plural(categories.size, "catégorie", "catégories", "category", "categories")
                        ),
                        composer, 6
                    )
                    // The films and series row is left out only when both counts are zero or less.
                    if (filmCount <= 0 && seriesCount <= 0) {
                        composer.startReplaceGroup(731630821)
                    } else {
                        composer.startReplaceGroup(-1223332249)
                        val mediaTitle = Localizer.pick("Films et séries disponibles", "Films and series available")
                        val mediaFr = "$filmCount films · $seriesCount séries"
                        val filmsEn = Localizer.plural(filmCount, "film", "films", "film", "films")
                        summaryRow(
                            true, mediaTitle,
                            Localizer.pick(mediaFr, StringBuilder(filmsEn).append(" · ").append(seriesCount).append(" series").toString()),
                            composer, 6
                        )
                    }
                    composer.end(false)
                    // The guide row counts as done for ready or loading. Its subtitle switches to
                    // the no-programme text only for missing or failed, so a guide that is still
                    // loading shows the programme text.
                    val guideAvailable = guideState.value as GuideState is GuideReady || guideState.value as GuideState is GuideLoading
                    val guide = guideState.value as GuideState
                    val guideTitle = if (guide is GuideReady) {
                        Localizer.pick("Guide TV disponible", "TV guide available")
                    } else if (guide is GuideLoading) {
                        Localizer.pick("Guide TV en cours de téléchargement", "TV guide downloading")
                    } else {
                        Localizer.pick("Pas de guide TV fourni", "No TV guide provided")
                    }
                    val guideFr: String
                    val guideEn: String
                    if (guideState.value as GuideState !is GuideMissing && guideState.value as GuideState !is GuideFailed) {
                        guideFr = "Programmes de maintenant et des prochains jours"
                        guideEn = "Programmes for now and the coming days"
                    } else {
                        guideFr = "Les chaînes restent regardables, sans programme."
                        guideEn = "Channels can still be watched, without programme information."
                    }
                    summaryRow(guideAvailable, guideTitle, Localizer.pick(guideFr, guideEn), composer, 0)
                    val account = summary.account
                    if (account == null) {
                        composer.startReplaceGroup(732466022)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(732466023)
                        // No account, or an account without an expiry, leaves the expiry row out.
                        val expiresAt = account.expiresAt as Number?
                        if (expiresAt == null) {
                            composer.startReplaceGroup(1277083767)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(1277083768)
                            val expiry = expiresAt.toLong()
                            // 1209600000 ms is 14 days, so an expiry less than two weeks away, or
                            // already past, shows the row as not done with a renewal warning.
                            val expiresSoon = expiry - System.currentTimeMillis() < 1209600000L
                            // Style 1 is DateFormat.LONG, formatted for the current locale.
                            val date = DateFormat.getDateInstance(1, Locales.current()).format(Date(expiry))
                            val active = !expiresSoon
                            val expiryTitle = Localizer.pick(StringJoins.prefix("Abonnement actif jusqu'au ", date), "Subscription active until $date")
                            val expiryFr: String
                            val expiryEn: String
                            if (expiresSoon) {
                                expiryFr = "Il expire bientôt : pensez à le renouveler chez votre fournisseur."
                                expiryEn = "It expires soon: remember to renew it with your provider."
                            } else {
                                expiryFr = "Chez votre fournisseur"
                                expiryEn = "With your provider"
                            }
                            summaryRow(active, expiryTitle, Localizer.pick(expiryFr, expiryEn), composer, 0)
                            composer.end(false)
                        }
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(733252214)
                    TextComposables.text(
                        Localizer.pick("Quels pays et langues garder ?", "Which countries and languages to keep?"), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, ComposeSetter.typography(composer).headline, composer, 0, 0, 131070
                    )
                    val hiddenNote = Localizer.pick(
                        "Les autres catégories sont masquées, pas supprimées : vous pourrez les afficher à tout moment dans Mon compte → Sources → Catégories.",
                        "The other categories are hidden, not deleted: you can show them at any time in My account → Sources → Categories."
                    )
                    val body = ComposeSetter.typography(composer).body
                    secondary = Palette.ON_SURFACE_VARIANT
                    TextComposables.text(
                        hiddenNote, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066
                    )
                    Diagnostics.spacer(composer, Sizes.height(root, 10f))
                    // null shows the analysing message, an empty list shows that every category
                    // stays visible, and any other list shows one chip per country in a wrapping
                    // row bound to selection.
                    val countryList = countries.value as List<*>?
                    if (countryList == null) {
                        composer.startReplaceGroup(733960099)
                        TextComposables.text(
                            Localizer.pick("Analyse des catégories…", "Analysing categories…"), null, Palette.MUTED_TEXT, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                        )
                        composer.end(false)
                    } else if (countryList.isEmpty()) {
                        composer.startReplaceGroup(734117021)
                        hintBox(
                            Localizer.pick(
                                "Votre source n'indique pas de pays : toutes les catégories restent visibles.",
                                "Your source does not specify countries: all categories stay visible."
                            ), composer, 0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(734332223)
                        Diagnostics.flowRow(
                            null, SpacedArrangement(8f, true, ErrorLambda(6.toByte())),
                            SpacedArrangement(8f, true, ErrorLambda(6.toByte())), null, 0, 0,
                            RuntimeKit.rememberLambda(322008592, CountryChips(countryList, selection, 4.toByte()), composer),
                            composer, 1573296
                        )
                        composer.end(false)
                    }
                    Diagnostics.spacer(composer, Sizes.height(root, 12f))
                    hintBox(
                        Localizer.pick(
                            "Les catégories pour adultes sont masquées. Vous pourrez les afficher avec un code parental, dans Mon compte.",
                            "Adult categories are hidden. You can show them with a parental PIN, in My account."
                        ), composer, 0
                    )
                    composer.end(false)
                }
                composer.end(true)
                val footerModifier = Layouts.padding(root, 20f)
                val footerPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(8f, true, ErrorLambda(6.toByte())), start, composer, 6
                )
                val footerHash = composer.compoundKeyHash.hashCode()
                val footerLocalMap = composer.currentLocalMap()
                val footerMaterialized = ComposeKit.materialize(composer, footerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(setPolicy, composer, footerPolicy)
                ComposeSetter.setNodeValue(setLocalMap, composer, footerLocalMap)
                ComposeHelpers.setCompoundHash(footerHash, composer, setHash, composer)
                ComposeSetter.setNodeValue(setModifier, composer, footerMaterialized)
                if ((step.value as Number).toInt() == 0) {
                    composer.startReplaceGroup(551132193)
                    val chooseLabel = Localizer.pick("Choisir mes pays et langues", "Choose my countries and languages")
                    val buttonModifier = Sizes.fillMaxWidth(root, 1f)
                    val stepChanged = composer.changed(step)
                    var onAdvance = composer.rememberedValue()
                    if (stepChanged || onAdvance === empty) {
                        onAdvance = StepAdvance(step, 23.toByte())
                        composer.updateRememberedValue(onAdvance)
                    }
                    Buttons.primary(chooseLabel, buttonModifier, false, null, onAdvance as ComposeFunction, composer, 48, 12)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(551310505)
                    // A null country list or selection is replaced by an empty one, so the action
                    // always receives non-null collections.
                    var countryList = countries.value as List<*>?
                    if (countryList == null) {
                        countryList = EmptyList.INSTANCE
                    }
                    var selected = selection.value as Set<*>?
                    if (selected == null) {
                        selected = EmptySet.INSTANCE
                    }
                    // With nothing selected, the main button reads Keep everything, the same as
                    // the text link below.
                    val continueLabel = if (selected.isEmpty()) {
                        Localizer.pick("Tout garder", "Keep everything")
                    } else {
                        Localizer.pick("Continuer", "Continue")
                    }
                    val buttonModifier = Sizes.fillMaxWidth(root, 1f)
                    val checkIcon = AppIcons.CHECK
                    // KeepCategoriesAction is rebuilt when viewModel, the selected set or the
                    // country list changes identity.
                    val keepChanged = (viewModelBits == 32 || composer.changedInstance(viewModel)) or
                        composer.changedInstance(selected) or composer.changedInstance(countryList)
                    var onKeep = composer.rememberedValue()
                    if (keepChanged || onKeep === empty) {
                        onKeep = KeepCategoriesAction(viewModel, selected, countryList, 14.toByte())
                        composer.updateRememberedValue(onKeep)
                    }
                    Buttons.primary(continueLabel, buttonModifier, false, checkIcon, onKeep as ComposeFunction, composer, 48, 4)
                    val keepAllLabel = Localizer.pick("Tout garder", "Keep everything")
                    val labelStyle = ComposeSetter.typography(composer).label
                    val centerHorizontally = LayoutKeys.HORIZONTAL_CENTER
                    val alignModifier = AlignModifier(centerHorizontally)
                    val keepAllChanged = viewModelBits == 32 || composer.changedInstance(viewModel)
                    var onKeepAll = composer.rememberedValue()
                    if (keepAllChanged || onKeepAll === empty) {
                        onKeepAll = KeepAllAction(viewModel, 0.toByte())
                        composer.updateRememberedValue(onKeepAll)
                    }
                    // secondary was set to ON_SURFACE_VARIANT in both body branches, so the link
                    // is drawn in that color on this step.
                    TextComposables.text(
                        keepAllLabel, Layouts.padding(Effects.clickable(15, onKeepAll as ComposeFunction, alignModifier, null, false), 8f),
                        secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064
                    )
                    composer.end(false)
                }
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ReadyScreenRestart(summary, viewModel, changed, 0.toByte())
            }
        }

        /**
         * Four equal-width bars 3 units tall with 5 units between them. Bars whose index is at
         * most step are ACCENT and the rest SURFACE_MUTED, so step 0 lights one bar, 3 or more
         * lights all four, and a negative step lights none.
         */
        @JvmStatic
        fun stepIndicator(step: Int, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1558892528)
            val dirty = (if (composer.changedInt(step)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val rowModifier = Layouts.paddingSymmetric(Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1f), 20f, 0f, 2)
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(5f, true, ErrorLambda(6.toByte())), LayoutKeys.VERTICAL_TOP, composer, 6
                )
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposeKit.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                ComposeSetter.setNodeValue(LayoutKeys.SET_MEASURE_POLICY, composer, rowPolicy)
                ComposeSetter.setNodeValue(LayoutKeys.SET_LOCAL_MAP, composer, localMap)
                ComposeSetter.setNodeValue(LayoutKeys.SET_HASH, composer, hash)
                ComposeSetter.markNodeUpdated(composer)
                ComposeSetter.setNodeValue(LayoutKeys.SET_MODIFIER, composer, materialized)
                composer.startReplaceGroup(-514071698)
                for (index in 0 until 4) {
                    Boxes.box(
                        Backgrounds.background(
                            Backgrounds.clip(Sizes.height(WeightModifier(1f, true), 3f), CornerShapes.rounded(3f)),
                            if (index <= step) Palette.ACCENT else Palette.SURFACE_MUTED, ViewUtils.RECTANGLE
                        ), composer, 0
                    )
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = StepIndicatorRestart(step, changed)
            }
        }

        /**
         * Full-screen player for one item. It creates a media session and an autoplaying player
         * once, then keys effects on the item id so each new item loads and tracks progress on its
         * own. Over the video it draws a fading overlay, a next-episode card shortly before the
         * end, and an info panel that the caller's overlay renders when loading reports one.
         * Saves, next and exit always go through the latest callbacks passed in.
         */
        @JvmStatic
        fun playerScreen(
            item: EpisodeItem, tv: Boolean, progress: ProgressSink, onNext: ComposeFunction, onExit: ComposeFunction,
            overlay: ComposableContent, composer: Composer, changed: Int
        ) {
            val itemId = item.id
            composer.startRestartGroup(-139924009)
            val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or (if (composer.changedInstance(progress)) 256 else 128) or
                (if (composer.changedInstance(onNext)) 2048 else 1024) or (if (composer.changedInstance(onExit)) 16384 else 8192)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
                val context = composer.consume(AndroidLocals.CONTEXT) as Context
                // The session and player are created on first composition and kept across
                // recompositions; the player is built with autoplay on and attached to the session
                // before it is remembered.
                var sessionHolder = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (sessionHolder === empty) {
                    sessionHolder = MediaSessionHolder(context)
                    composer.updateRememberedValue(sessionHolder)
                }
                val session = sessionHolder as MediaSessionHolder
                var playerHolder = composer.rememberedValue()
                if (playerHolder === empty) {
                    val built = PlayerBuilder(context).build()
                    playerHolder = built
                    built.setAutoPlay(true)
                    TextKit.attachSession(built, session)
                    composer.updateRememberedValue(playerHolder)
                }
                val player = playerHolder as ExoPlayer
                var panelHolder = composer.rememberedValue()
                if (panelHolder === empty) {
                    panelHolder = CollectionUtils.mutableStateOf(null)
                    composer.updateRememberedValue(panelHolder)
                }
                val panel = panelHolder as MutableState
                var reloadHolder = composer.rememberedValue()
                if (reloadHolder === empty) {
                    reloadHolder = IntState(0)
                    composer.updateRememberedValue(reloadHolder)
                }
                // reloadKey is handed to the loader and the retry action, and its value is part of
                // the loading effect's key.
                val reloadKey = reloadHolder as IntState
                var overlayHolder = composer.rememberedValue()
                if (overlayHolder === empty) {
                    overlayHolder = CollectionUtils.mutableStateOf(java.lang.Boolean.TRUE)
                    composer.updateRememberedValue(overlayHolder)
                }
                val overlayVisible = overlayHolder as MutableState
                var remainingHolder = composer.rememberedValue()
                if (remainingHolder === empty) {
                    // Starting at Long.MAX_VALUE keeps the next-episode card hidden until the
                    // ticker writes a real remaining time.
                    remainingHolder = LongState(Long.MAX_VALUE)
                    composer.updateRememberedValue(remainingHolder)
                }
                val remainingMs = remainingHolder as LongState
                // Dismissal goes back to false whenever the item id changes, so a new item can
                // show its card again.
                val idChanged = composer.changed(itemId)
                var dismissedHolder = composer.rememberedValue()
                if (idChanged || dismissedHolder === empty) {
                    dismissedHolder = CollectionUtils.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(dismissedHolder)
                }
                val nextDismissed = dismissedHolder as MutableState
                // rememberUpdated keeps progress, onNext and the id current inside long-running
                // effects and callbacks without restarting them when those values change.
                val progressRef = CollectionUtils.rememberUpdated(progress, composer)
                val shifted = dirty shr 9
                val onNextRef = CollectionUtils.rememberUpdated(onNext, composer)
                val idRef = CollectionUtils.rememberUpdated(itemId, composer)
                // The first entry of item.episodes is taken as the next episode; an empty list
                // leaves the card out.
                val nextEpisode = Lists.firstOrNull(item.episodes) as Episode?
                val reloadValue: Int = reloadKey.intValue()
                val loaderChanged = ((dirty and 0xe) == 4 || composer.changedInstance(item)) or
                    composer.changedInstance(player) or composer.changedInstance(context)
                var loader = composer.rememberedValue()
                if (loaderChanged || loader === empty) {
                    loader = EpisodeLoader(item, player, context, panel, reloadKey, null)
                    composer.updateRememberedValue(loader)
                }
                // Keyed on the item id and the reload value, so a new item, or a retry that
                // changes reloadKey, cancels the running load and starts EpisodeLoader again.
                Effects.launchedEffect2(itemId, reloadValue, loader as ComposeFunction2, composer)
                val tickerChanged = composer.changedInstance(player) or composer.changed(progressRef) or composer.changed(idRef)
                var ticker = composer.rememberedValue()
                if (tickerChanged || ticker === empty) {
                    ticker = ProgressTicker(player, remainingMs, progressRef, idRef, null)
                    composer.updateRememberedValue(ticker)
                }
                // Restarts for each item id and receives remainingMs, the value that decides
                // whether the card shows.
                Effects.launchedEffect(ticker as ComposeFunction2, composer, itemId)
                val listenerChanged = composer.changedInstance(player) or composer.changed(progressRef) or
                    composer.changed(idRef) or composer.changed(onNextRef)
                var listener = composer.rememberedValue()
                if (listenerChanged || listener === empty) {
                    listener = PlayerListenerEffect(player, progressRef, idRef, panel, onNextRef, 11.toByte())
                    composer.updateRememberedValue(listener)
                }
                // Keyed on player; its cleanup runs when the player instance changes or the screen
                // leaves composition.
                Effects.disposableEffect(player, listener as ComposeFunction1, composer)
                val lifecycleOwner = composer.consume(LifecycleLocals.LOCAL) as LifecycleOwnerRef
                val lifecycleChanged = composer.changedInstance(player) or composer.changed(progressRef) or
                    composer.changed(idRef) or composer.changedInstance(lifecycleOwner)
                var lifecycleEffect = composer.rememberedValue()
                if (lifecycleChanged || lifecycleEffect === empty) {
                    lifecycleEffect = LifecycleEffect(lifecycleOwner, player, progressRef, idRef, 15.toByte())
                    composer.updateRememberedValue(lifecycleEffect)
                }
                Effects.disposableEffect(lifecycleOwner, lifecycleEffect as ComposeFunction1, composer)
                // dirty shr 9 moves onExit's bits from 0xe000 down to 0x70, the slot backHandler
                // reads for its callback.
                Arrangements.backHandler(false, onExit, composer, shifted and 0x70)
                val fill = Sizes.FILL_MAX_SIZE
                val black = BaseColors.BLACK
                val rectangle = ViewUtils.RECTANGLE
                val boxModifier = Backgrounds.background(fill, black, rectangle)
                val topStart = LayoutKeys.TOP_START
                val boxPolicy = Boxes.boxPolicy(topStart, false)
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposeKit.materialize(composer, boxModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val constructor = NodeFactories.CONSTRUCTOR
                if (inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = LayoutKeys.SET_MEASURE_POLICY
                ComposeSetter.setNodeValue(setPolicy, composer, boxPolicy)
                val setLocalMap = LayoutKeys.SET_LOCAL_MAP
                ComposeSetter.setNodeValue(setLocalMap, composer, localMap)
                val setHash = LayoutKeys.SET_HASH
                ComposeSetter.setNodeValue(setHash, composer, hash)
                ComposeSetter.markNodeUpdated(composer)
                val setModifier = LayoutKeys.SET_MODIFIER
                ComposeSetter.setNodeValue(setModifier, composer, materialized)
                val playerChanged = composer.changedInstance(player)
                var viewFactory = composer.rememberedValue()
                if (playerChanged || viewFactory === empty) {
                    viewFactory = PlayerViewFactory(player, overlayVisible, 1.toByte())
                    composer.updateRememberedValue(viewFactory)
                }
                // PlayerViewFactory is rebuilt only for a new player instance and holds
                // overlayVisible together with the player.
                ViewUtils.androidView(viewFactory as ComposeFunction1, fill, null, composer, 48, 4)
                val showOverlay = overlayVisible.value as Boolean
                val enter = Transitions.fadeIn()
                val exit = Transitions.fadeOut(null, 3)
                val boxScope = BoxScopeImpl.INSTANCE
                val root = ModifierRoot.INSTANCE
                // The overlay fades in and out at the top-start corner, following overlayVisible.
                Effects.animatedVisibility(
                    showOverlay, boxScope.align(root, topStart), enter, exit, null,
                    RuntimeKit.rememberLambda(-974111947, OverlayContent(tv, item, 2.toByte()), composer), composer, 200064, 16
                )
                if (nextEpisode != null) {
                    val number = nextEpisode.number
                    val season = nextEpisode.season
                    if (!(nextDismissed.value as Boolean)) {
                        val remaining = remainingMs.longValue()
                        // The card shows from 1 to 25000 ms remaining, inclusive. Example: 12,400
                        // ms gives seconds = 12 through integer division, 400 ms gives 0, and 0 or
                        // the starting Long.MAX_VALUE hides the card.
                        if (1L <= remaining && remaining < 25001L) {
                            composer.startReplaceGroup(1892271657)
                            val episodeLabel = Localizer.pick("S$season · É$number", "S$season · E$number")
                            val seconds = (remainingMs.longValue() / 1000L).toInt()
                            val playChanged = composer.changedInstance(player) or composer.changed(progressRef) or
                                composer.changed(idRef) or composer.changed(onNextRef)
                            var onPlay = composer.rememberedValue()
                            if (playChanged || onPlay === empty) {
                                onPlay = PlayNextAction(player, progressRef, idRef, onNextRef, 12.toByte())
                                composer.updateRememberedValue(onPlay)
                            }
                            val playAction = onPlay as ComposeFunction
                            val dismissedChanged = composer.changed(nextDismissed)
                            var onDismiss = composer.rememberedValue()
                            if (dismissedChanged || onDismiss === empty) {
                                onDismiss = DismissAction(nextDismissed, 13.toByte())
                                composer.updateRememberedValue(onDismiss)
                            }
                            // Placed bottom-end with 48 units of padding on TV, 20 otherwise, plus
                            // 80 or 60 more at the bottom; 384 (0x180) in changed marks the tv
                            // slot as settled.
                            nextEpisodeCard(
                                seconds, 384, playAction, onDismiss as ComposeFunction, composer,
                                Layouts.paddingEdges(
                                    Layouts.padding(boxScope.align(root, LayoutKeys.BOTTOM_END), if (tv) 48f else 20f),
                                    0f, 0f, 0f, if (tv) 80f else 60f, 7
                                ),
                                episodeLabel, tv
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(1892790597)
                            composer.end(false)
                        }
                    } else {
                        composer.startReplaceGroup(1892790597)
                        composer.end(false)
                    }
                } else {
                    composer.startReplaceGroup(1892790597)
                    composer.end(false)
                }
                // A non-null panel dims the whole player and centres a column at most 560 units
                // wide, which the caller's overlay fills using the panel, a retry action, the
                // latest onNext and onExit.
                val panelValue = panel.value as InfoPanel?
                if (panelValue == null) {
                    composer.startReplaceGroup(1892815644)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1892815645)
                    val dimModifier = Backgrounds.background(fill, ComposeKit.colorOf(3859221268L), rectangle)
                    val centerPolicy = Boxes.boxPolicy(LayoutKeys.CENTER, false)
                    val dimHash = composer.compoundKeyHash.hashCode()
                    val dimLocalMap = composer.currentLocalMap()
                    val dimMaterialized = ComposeKit.materialize(composer, dimModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.setNodeValue(setPolicy, composer, centerPolicy)
                    ComposeSetter.setNodeValue(setLocalMap, composer, dimLocalMap)
                    ComposeHelpers.setCompoundHash(dimHash, composer, setHash, composer)
                    ComposeSetter.setNodeValue(setModifier, composer, dimMaterialized)
                    val panelModifier = Sizes.widthIn(root, 560f)
                    val panelPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, LayoutKeys.HORIZONTAL_START, composer, 0)
                    val panelHash = composer.compoundKeyHash.hashCode()
                    val panelLocalMap = composer.currentLocalMap()
                    val panelMaterialized = ComposeKit.materialize(composer, panelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.setNodeValue(setPolicy, composer, panelPolicy)
                    ComposeSetter.setNodeValue(setLocalMap, composer, panelLocalMap)
                    ComposeHelpers.setCompoundHash(panelHash, composer, setHash, composer)
                    ComposeSetter.setNodeValue(setModifier, composer, panelMaterialized)
                    var onRetry = composer.rememberedValue()
                    if (onRetry === empty) {
                        // Retry writes reloadKey, which the loading effect uses as a key, so a
                        // changed value starts the load again.
                        onRetry = IndexSetter(reloadKey, 2.toByte())
                        composer.updateRememberedValue(onRetry)
                    }
                    overlay.invoke4(
                        panelValue, onRetry as ComposeFunction, onNextRef.value as ComposeFunction, onExit, composer,
                        ((dirty shr 3) and 0x1c00) or 0x6030
                    )
                    composer.end(true)
                    composer.end(true)
                    // Three ends close the panel column node, the dim box node and the replace
                    // group, in that order.
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PlayerRestart(item, tv, progress, onNext, onExit, overlay, changed, 2.toByte())
            }
        }

        /**
         * The player must be a PlayerImpl, or the cast throws. Nothing is saved while its duration
         * is 0 or less; otherwise position and duration are written for the current id through the
         * latest progress sink.
         */
        @JvmStatic
        fun saveProgress(player: ExoPlayer, progressRef: MutableState, idRef: MutableState) {
            val impl = player as PlayerImpl
            if (impl.durationMs() > 0L) {
                (progressRef.value as ProgressSink).save(idRef.value as String, impl.positionMs(), impl.durationMs())
            }
        }

        /**
         * Creates a deferred job in the scope's context merged with context, starts it with
         * DEFAULT, and returns it right away without waiting for its result.
         */
        @JvmStatic
        fun async(scope: CoroutineScopeRef, context: CoroutineCtx, block: ComposeFunction2): DeferredJob {
            val newContext = ContextUtils.newCoroutineContext(scope, context)
            val deferred = DeferredJob(newContext, true)
            deferred.start(StartMode.DEFAULT, deferred, block)
            return deferred
        }

        /**
         * Takes the same keys as languageNameForJava but returns the fully qualified Kotlin name.
         * Companion classes map to names such as "kotlin.Int.Companion", and "java.util.Map$Entry"
         * maps to "kotlin.collections.Map.Entry". Strings not listed return null, and both tables
         * currently list the same keys.
         */
        @JvmStatic
        fun kotlinQualifiedName(s: String): String? = when (s) {
            "kotlin.jvm.internal.DoubleCompanionObject" -> "kotlin.Double.Companion"
            "java.lang.Integer" -> "kotlin.Int"
            "java.lang.Cloneable" -> "kotlin.Cloneable"
            "java.lang.annotation.Annotation" -> "kotlin.Annotation"
            "java.lang.Comparable" -> "kotlin.Comparable"
            "java.util.Map" -> "kotlin.collections.Map"
            "java.util.Set" -> "kotlin.collections.Set"
            "double" -> "kotlin.Double"
            "kotlin.jvm.internal.ByteCompanionObject" -> "kotlin.Byte.Companion"
            "java.lang.CharSequence" -> "kotlin.CharSequence"
            "java.util.Collection" -> "kotlin.collections.Collection"
            "java.lang.Float" -> "kotlin.Float"
            "java.lang.Short" -> "kotlin.Short"
            "kotlin.jvm.internal.CharCompanionObject" -> "kotlin.Char.Companion"
            "kotlin.jvm.internal.LongCompanionObject" -> "kotlin.Long.Companion"
            "java.util.Map\$Entry" -> "kotlin.collections.Map.Entry"
            "int" -> "kotlin.Int"
            "byte" -> "kotlin.Byte"
            "char" -> "kotlin.Char"
            "long" -> "kotlin.Long"
            "boolean" -> "kotlin.Boolean"
            "java.util.List" -> "kotlin.collections.List"
            "kotlin.jvm.internal.ShortCompanionObject" -> "kotlin.Short.Companion"
            "float" -> "kotlin.Float"
            "short" -> "kotlin.Short"
            "java.lang.Character" -> "kotlin.Char"
            "kotlin.jvm.internal.EnumCompanionObject" -> "kotlin.Enum.Companion"
            "java.lang.Boolean" -> "kotlin.Boolean"
            "java.lang.Byte" -> "kotlin.Byte"
            "java.lang.Enum" -> "kotlin.Enum"
            "java.lang.Long" -> "kotlin.Long"
            "kotlin.jvm.internal.FloatCompanionObject" -> "kotlin.Float.Companion"
            "java.util.Iterator" -> "kotlin.collections.Iterator"
            "java.util.ListIterator" -> "kotlin.collections.ListIterator"
            "kotlin.jvm.internal.StringCompanionObject" -> "kotlin.String.Companion"
            "java.lang.Double" -> "kotlin.Double"
            "java.lang.Number" -> "kotlin.Number"
            "java.lang.Object" -> "kotlin.Any"
            "java.lang.String" -> "kotlin.String"
            "java.lang.Iterable" -> "kotlin.collections.Iterable"
            "kotlin.jvm.internal.BooleanCompanionObject" -> "kotlin.Boolean.Companion"
            "java.lang.Throwable" -> "kotlin.Throwable"
            "kotlin.jvm.internal.IntCompanionObject" -> "kotlin.Int.Companion"
            "kotlin.jvm.functions.Function10" -> "kotlin.Function10"
            "kotlin.jvm.functions.Function11" -> "kotlin.Function11"
            "kotlin.jvm.functions.Function12" -> "kotlin.Function12"
            "kotlin.jvm.functions.Function13" -> "kotlin.Function13"
            "kotlin.jvm.functions.Function14" -> "kotlin.Function14"
            "kotlin.jvm.functions.Function15" -> "kotlin.Function15"
            "kotlin.jvm.functions.Function16" -> "kotlin.Function16"
            "kotlin.jvm.functions.Function17" -> "kotlin.Function17"
            "kotlin.jvm.functions.Function18" -> "kotlin.Function18"
            "kotlin.jvm.functions.Function19" -> "kotlin.Function19"
            "kotlin.jvm.functions.Function20" -> "kotlin.Function20"
            "kotlin.jvm.functions.Function21" -> "kotlin.Function21"
            "kotlin.jvm.functions.Function22" -> "kotlin.Function22"
            "kotlin.jvm.functions.Function0" -> "kotlin.Function0"
            "kotlin.jvm.functions.Function1" -> "kotlin.Function1"
            "kotlin.jvm.functions.Function2" -> "kotlin.Function2"
            "kotlin.jvm.functions.Function3" -> "kotlin.Function3"
            "kotlin.jvm.functions.Function4" -> "kotlin.Function4"
            "kotlin.jvm.functions.Function5" -> "kotlin.Function5"
            "kotlin.jvm.functions.Function6" -> "kotlin.Function6"
            "kotlin.jvm.functions.Function7" -> "kotlin.Function7"
            "kotlin.jvm.functions.Function8" -> "kotlin.Function8"
            "kotlin.jvm.functions.Function9" -> "kotlin.Function9"
            else -> null
        }

        @JvmStatic
        fun valueAt(table: SparseTable, key: Int): Any? {
            val keys = table.keys
            // A negative index means the key is absent.
            val index = ComposeKit.binarySearch(table.size, key, keys)
            if (index >= 0) {
                val value = table.values[index]
                // A slot holding NO_VALUE_SENTINEL counts as absent, so it also gives null.
                if (value !== NO_VALUE_SENTINEL) {
                    return value
                }
            }
            return null
        }

        @JvmStatic
        fun copyOf(source: IndexedVector): IndexedVector {
            // The destination comes from newVector(), and its length bounds the loop, so a shorter
            // destination receives only a prefix of source.
            val copy = source.newVector()
            val size = copy.length()
            for (index in 0 until size) {
                copy.write(source.read(index), index)
            }
            return copy
        }

        /**
         * Finds a system app's provider for the emoji font action and builds a font request from
         * its authority, package and signing certificates. It returns null when no such provider
         * exists or its package cannot be found.
         */
        @JvmStatic
        fun createEmojiConfig(context: Context): EmojiConfig? {
            // The helper is chosen only by SDK level: 28 and above get FontHelperApi28.
            val helper: FontHelper = if (Build.VERSION.SDK_INT >= 28) FontHelperApi28(10.toByte()) else FontHelper(10.toByte())
            val packageManager = context.packageManager
            Hosts.requireNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            var provider: ProviderInfo?
            while (true) {
                if (!iterator.hasNext()) {
                    // No matching provider leaves provider null, and no config is built.
                    provider = null
                    break
                }
                provider = iterator.next().providerInfo
                if (provider == null) {
                    continue
                }
                val applicationInfo = provider.applicationInfo
                // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, so only a provider from a system app
                // is accepted, and the first one found wins; entries without providerInfo are
                // skipped.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            val spec: FontRequestSpec?
            if (provider != null) {
                spec = try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    // Every signature's bytes go into one list, which becomes the only certificate
                    // set in the request.
                    val signatures = helper.signatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    val certificateSets = Collections.singletonList(certificates)
                    FontRequestSpec(authority, packageName, "emojicompat-emoji-font", certificateSets, null, null)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that vanishes between the query and the signature lookup is logged
                    // through Log.wtf and yields null instead of throwing.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                spec = null
            }
            return if (spec != null) EmojiConfig(FontLoader(context, spec)) else null
        }

        /**
         * Bit 1 asks for synthetic bold and bit 2 for synthetic italic: bold at or above
         * BOLD_THRESHOLD gives 1, style 1 gives 2, both give 3, and neither gives 0.
         */
        @JvmStatic
        fun fontSynthesisFlags(weight: TextWeight, style: Int): Int {
            val bold = weight.compareTo(TextWeight.BOLD_THRESHOLD) >= 0
            val italic = style == 1
            if (italic && bold) {
                return 3
            }
            if (bold) {
                return 1
            }
            if (italic) {
                return 2
            }
            return 0
        }

        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            try {
                // Looked up by reflection, so a platform without this class or method lands in the
                // catch and gets an empty set.
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                if (result == null) {
                    return Collections.EMPTY_SET
                }
                val set = result as Set<*>
                val iterator = set.iterator()
                // Every element must be an IntArray; a single other element discards the whole
                // set.
                while (iterator.hasNext()) {
                    if (iterator.next() !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        /**
         * Passes the exception to every registered handler, then to the current thread's
         * uncaught-exception handler, with the context attached.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineCtx, exception: Throwable) {
            @Suppress("UNCHECKED_CAST")
            for (handler in ExceptionHandlers.ALL as List<CoroutineExceptionSink>) {
                try {
                    handler.handle(context, exception)
                } catch (handlerError: Throwable) {
                    val reported: Throwable
                    // A handler that rethrows the same exception is reported as that exception;
                    // any other failure is wrapped, with the original attached as suppressed.
                    if (exception === handlerError) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
                        Throwables.addSuppressed(reported, exception)
                    }
                    val thread = Thread.currentThread()
                    val uncaughtHandler = thread.uncaughtExceptionHandler
                    try {
                        // Failures inside the uncaught handler are swallowed, so the remaining
                        // handlers still run.
                        uncaughtHandler.uncaughtException(thread, reported)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            try {
                // The context description is attached as suppressed before the final report; if
                // attaching fails, the report still goes ahead.
                Throwables.addSuppressed(exception, ContextDiagnostic(context))
            } catch (ignored: Throwable) {
            }
            val thread = Thread.currentThread()
            val uncaughtHandler = thread.uncaughtExceptionHandler
            try {
                // The exception is also passed to the thread's uncaught handler after all
                // registered handlers have run.
                uncaughtHandler.uncaughtException(thread, exception)
            } catch (ignored: Throwable) {
            }
        }

        @JvmStatic
        fun launch(scope: CoroutineScopeRef, context: CoroutineCtx?, start: StartMode, block: ComposeFunction2): StandaloneJob {
            val newContext = ContextUtils.newCoroutineContext(scope, context)
            // LAZY gets a LazyJob holding block until something starts it; every other mode gets a
            // StandaloneJob started right away with the given mode.
            val job: StandaloneJob = if (start == StartMode.LAZY) {
                LazyJob(newContext, block)
            } else {
                StandaloneJob(newContext, true)
            }
            job.start(start, job, block)
            return job
        }

        /**
         * Bit 1 of mask means context was omitted, and EmptyContext is used; bit 2 means start was
         * omitted, and DEFAULT is used. With bit 2 clear, a null start throws
         * NullPointerException. Example: mask 3 ignores both arguments.
         */
        @JvmStatic
        fun launchWithDefaults(
            scope: CoroutineScopeRef, context: CoroutineCtx?, start: StartMode?, block: ComposeFunction2, mask: Int
        ): StandaloneJob {
            return launch(
                scope,
                if ((mask and 1) != 0) EmptyContext.INSTANCE else context,
                if ((mask and 2) != 0) StartMode.DEFAULT else start!!,
                block
            )
        }

        // The names Java callers give some of the members above.

        /** [launchWithDefaults] as Java callers name it. */
        @JvmStatic
        fun launch(scope: CoroutineScopeRef, context: CoroutineCtx?, start: StartMode?, block: ComposeFunction2, mask: Int) =
            launchWithDefaults(scope, context, start, block, mask)

        /**
         * A third name for launchWithDefaults, with identical arguments and behavior.
         */
        @JvmStatic
        fun reorderBarrierMethod(scope: CoroutineScopeRef, context: CoroutineCtx?, start: StartMode?, block: ComposeFunction2, mask: Int) =
            launchWithDefaults(scope, context, start, block, mask)

        @JvmStatic
        fun read(map: CompositionLocalMap, key: CompositionKey): Any? = readCompositionLocal(map, key)

        /**
         * Java-facing name for kotlinQualifiedName.
         */
        @JvmStatic
        fun qualifiedNameForJava(s: String): String? = kotlinQualifiedName(s)

        /**
         * The same array object as REFERENCE_WHITE_XYZ, not a copy, so writing an element through
         * either name changes both.
         */
        @JvmField
        val defaultWhitePoint = REFERENCE_WHITE_XYZ

        /** The add-or-edit source screen as the auth flow calls it, with a no-argument back action. */
        @JvmStatic
        fun sourceScreen(viewModel: MainViewModel, source: SavedSource?, onDone: Any, composer: Composer, changed: Int) =
            sourceEditorScreen(viewModel, source, SupplierAction(onDone), composer, changed)

        /** The films and episodes player as the root screens call it: progress saved through a (id, position, duration) function. */
        @JvmStatic
        fun VodPlayer(
            item: PlaybackRequest, tv: Boolean, progress: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, onNext: Any,
            onExit: Any, overlay: ComposeConfig, composer: Composer, changed: Int
        ) = playerScreen(
            item, tv, ProgressSink { id, position, duration -> progress.invoke(id, position, duration) }, SupplierAction(onNext),
            SupplierAction(onExit), overlay as? ComposableContent ?: ComposableContent(overlay.key, overlay.cached, overlay.factory),
            composer, changed
        )

        /**
         * Another name for VodPlayer taking the same arguments; VodPlayer turns progress into a
         * ProgressSink and onNext and onExit into SupplierActions before calling playerScreen.
         */
        @JvmStatic
        fun playVodContent(
            item: PlaybackRequest, tv: Boolean, progress: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, onNext: Any,
            onExit: Any, overlay: ComposeConfig, composer: Composer, changed: Int
        ) = VodPlayer(item, tv, progress, onNext, onExit, overlay, composer, changed)

        /** The live player's info panel (see SectionLambda). */
        @JvmField
        val SPRING_BOUNCY = SPRING_STIFF

        /** A context menu's divider entry. */
        @JvmField
        val DIVIDER = ComposableContent(-1187063215, false, DividerContent())
    }
}
