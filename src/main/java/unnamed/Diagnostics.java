/*
 * Groups several small behaviours behind one class, with the mode byte choosing what each
 * interface method does. accept relays audio output callbacks to the renderer's event dispatcher,
 * wakeup listener or stop flag. apply either names an extractor or rebuilds a SubtitleCue from a
 * Bundle, createExtractors builds a one-element extractor array, and convert maps a value through
 * a transfer curve. Static helpers throw IllegalArgumentException, IllegalStateException and
 * similar exceptions with assembled messages. spacer and flowRow emit Compose layout nodes, each
 * through the sequence startNode, create or reuse a node, apply the measure policy and modifier,
 * then end(true).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Layout;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Objects;

public final class Diagnostics implements ValueMapper2, EventConsumer, ExtractorSource, CancelHandle, TransferFunction {
    /**
     * Selects the branch in accept, apply, createExtractors and convert; any value a switch does
     * not list falls to that switch's default branch.
     */
    public final byte mode;

    public Diagnostics(byte b) {
        this.mode = b;
    }

    /**
     * Ignores its argument and fixes mode 7, which no switch lists, so every method takes its
     * default: TrackCallback handling, Bundle decoding, HeaderedExtractor and inverseCurve.
     */
    public Diagnostics(boolean z) {
        this.mode = (byte) 7;
    }
    /**
     * Shared instances; modes 0 and 1 are also unlisted in every switch, so both behave like the
     * default branches.
     */
    public static final Diagnostics modeZero = new Diagnostics((byte) 0);
    public static final Diagnostics modeOne = new Diagnostics((byte) 1);

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgument(int value, int suffix, String message) {
        // The message is the text, then the number, then the int suffix cast to a char; for
        // example, ("size ", 5, 41) gives "size 5)".
        throw new IllegalArgumentException(message + value + (char) suffix);
    }

    /**
     * Appends to the caller's builder before throwing, so the builder is left changed.
     */
    public static void throwIllegalArgumentAt(int value, StringBuilder r) {
        r.append(value);
        throw new IllegalArgumentException(r.toString());
    }

    public static void throwIllegalArgumentFor(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message, Object value, Object value2) {
        throw new IllegalStateException(message + value + value2);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public void accept(Object obj) {
        // The argument's type depends on the mode: StreamCallback for 10 to 13 and TrackCallback
        // otherwise; a wrong type fails with ClassCastException at the cast.
        switch (this.mode) {
            case 10:
                StreamCallback streamCallback = (StreamCallback) obj;
                AudioOutput audioOutput = streamCallback.sink;
                // The callback is compared by identity with the sink's current streamCallback, so
                // events from a callback the sink no longer holds are dropped; mode 10 also needs
                // a listener.
                if (streamCallback == audioOutput.streamCallback && audioOutput.listener != null) {
                    OutputConfiguration configuration = audioOutput.configuration;
                    int i = configuration.frameSize;
                    // This value stays as the duration passed to usToMs when the frame size is -1
                    // and no frame count can be derived.
                    long j = -9223372036854775807L;
                    if (i != -1) {
                        // The settings' quality value divided by the frame size gives a frame
                        // count, for example 19,200 / 4 = 4,800 frames, which is then converted at
                        // the audio track's sample rate.
                        long j2 = ((ImmutableSettings) configuration.settings).quality / i;
                        TrackHolder trackHolder = audioOutput.trackHolder;
                        // Fails with NullPointerException if the output has no track holder,
                        // before the sample rate is read.
                        trackHolder.getClass();
                        j = Util.framesToDurationUs(trackHolder.audioTrack.getSampleRate(), j2);
                    }
                    // Milliseconds since the output was last fed, measured on the same
                    // elapsedRealtime clock as lastFeedTimeMs.
                    long elapsedRealtime = SystemClock.elapsedRealtime() - audioOutput.lastFeedTimeMs;
                    StoreSession storeSession = audioOutput.listener;
                    int i2 = ((ImmutableSettings) audioOutput.configuration.settings).quality;
                    long durationMs = Util.usToMs(j);
                    AudioRenderer audioRenderer = (AudioRenderer) storeSession.owner;
                    EventDispatcher eventDispatcher = audioRenderer.eventDispatcher;
                    Handler handler = eventDispatcher.handler;
                    // The event is posted to the dispatcher's handler so that it runs on that
                    // handler's thread; with no handler the event is dropped.
                    if (handler != null) {
                        handler.post(new EventRunnable(eventDispatcher, i2, durationMs, elapsedRealtime));
                    }
                    return;
                }
                return;
            case 11:
                // Unlike modes 10, 12 and 13, this branch does not check that the callback is
                // still current, and only needs a listener.
                StoreSession storeSession2 = ((StreamCallback) obj).sink.listener;
                if (storeSession2 != null) {
                    EmptySlot emptySlot = new EmptySlot((byte) 15);
                    EventDispatcher eventDispatcher2 = ((AudioRenderer) storeSession2.owner).eventDispatcher;
                    Handler handler2 = eventDispatcher2.handler;
                    if (handler2 != null) {
                        handler2.post(new EventRunnable(eventDispatcher2, emptySlot, (byte) 1));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                StreamCallback streamCallback2 = (StreamCallback) obj;
                AudioOutput audioOutput2 = streamCallback2.sink;
                if (streamCallback2 == audioOutput2.streamCallback) {
                    StoreSession storeSession3 = audioOutput2.listener;
                    // A wakeup is sent only while the output is playing and has a listener.
                    if (storeSession3 == null || !audioOutput2.playing) {
                        return;
                    }
                    WakeupListener wakeupListener = ((AudioRenderer) storeSession3.owner).wakeupListener;
                    if (wakeupListener != null) {
                        wakeupListener.onWakeup();
                        return;
                    }
                    return;
                }
                return;
            case 13:
                StreamCallback streamCallback3 = (StreamCallback) obj;
                AudioOutput audioOutput3 = streamCallback3.sink;
                // Marks the output stopped only if a stop was requested and the callback is still
                // the current one.
                if (streamCallback3 == audioOutput3.streamCallback && audioOutput3.stopPending) {
                    audioOutput3.stopped = true;
                    return;
                }
                return;
            default:
                StoreSession storeSession4 = ((TrackCallback) obj).sink.listener;
                if (storeSession4 != null) {
                    AudioRenderer audioRenderer2 = (AudioRenderer) storeSession4.owner;
                    CapabilitiesListener capabilitiesListener = null;
                    // The listener is read while holding the renderer's lock and then used after
                    // the lock is released.
                    synchronized (audioRenderer2.lock) {
                        capabilitiesListener = audioRenderer2.capabilitiesListener;
                    }
                    if (capabilitiesListener != null) {
                        capabilitiesListener.target.getClass();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Mode 19 returns the extractor's simple class name, and every other mode decodes the
        // Bundle into a SubtitleCue.
        switch (this.mode) {
            case 19:
                ContainerExtractor extractor = (ContainerExtractor) obj;
                extractor.getClass();
                return extractor.getClass().getSimpleName();
            default:
                Bundle bundle = (Bundle) obj;
                CharSequence charSequence = bundle.getCharSequence(SubtitleCue.KEY_TEXT);
                if (charSequence != null) {
                    // Text is wrapped in a SpannableString only when a span list is present; each
                    // span bundle carries start, end, flags, a type and optional parameters.
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(SubtitleCue.KEY_SPANS);
                    if (parcelableArrayList != null) {
                        SpannableString valueOf = SpannableString.valueOf(charSequence);
                        charSequence = valueOf;
                        int size = parcelableArrayList.size();
                        int i = 0;
                        while (i < size) {
                            Object obj2 = parcelableArrayList.get(i);
                            i++;
                            Bundle bundle2 = (Bundle) obj2;
                            int i2 = bundle2.getInt(CustomSpanKeys.KEY_START);
                            int i3 = bundle2.getInt(CustomSpanKeys.KEY_END);
                            int i4 = bundle2.getInt(CustomSpanKeys.KEY_FLAGS);
                            // A missing type reads as -1, so spans of missing or unknown types are
                            // skipped; types 1, 2 and 4 need a parameter bundle, and getClass
                            // throws NullPointerException without one.
                            int i5 = bundle2.getInt(CustomSpanKeys.KEY_TYPE, -1);
                            BaseBundle bundle3 = bundle2.getBundle(CustomSpanKeys.KEY_PARAMS);
                            if (i5 != 1) {
                                if (i5 != 2) {
                                    if (i5 == 3) {
                                        valueOf.setSpan(new HorizontalInVerticalSpan(), i2, i3, i4);
                                    } else if (i5 == 4) {
                                        bundle3.getClass();
                                        valueOf.setSpan(new VoiceNameSpan(Objects.requireNonNull(bundle3.getString(VoiceNameSpan.KEY_NAME))), i2, i3, i4);
                                    }
                                } else {
                                    bundle3.getClass();
                                    valueOf.setSpan(new EmphasisSpan(bundle3.getInt(EmphasisSpan.KEY_MARK_SHAPE), bundle3.getInt(EmphasisSpan.KEY_MARK_FILL), bundle3.getInt(EmphasisSpan.KEY_POSITION)), i2, i3, i4);
                                }
                            } else {
                                bundle3.getClass();
                                valueOf.setSpan(new RubyTextSpan(Objects.requireNonNull(bundle3.getString(RubyTextSpan.KEY_TEXT)), bundle3.getInt(RubyTextSpan.KEY_POSITION)), i2, i3, i4);
                            }
                        }
                    }
                }
                Layout.Alignment serializable = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT);
                Layout.Alignment alignment = serializable != null ? serializable : null;
                Layout.Alignment serializable2 = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT);
                Layout.Alignment alignment2 = serializable2 != null ? serializable2 : null;
                Bitmap bitmap = (Bitmap) bundle.getParcelable(SubtitleCue.KEY_BITMAP);
                // A bitmap, whether parcelled or decoded from the byte array, replaces the text,
                // so a cue carries one or the other; the parcelled bitmap is checked before the
                // bytes.
                if (bitmap != null) {
                    charSequence = null;
                } else {
                    byte[] byteArray = bundle.getByteArray(SubtitleCue.KEY_BITMAP_BYTES);
                    if (byteArray != null) {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        charSequence = null;
                    } else {
                        bitmap = null;
                    }
                }
                String str = SubtitleCue.KEY_LINE;
                // Absent float fields keep -3.4028235E38f and absent int fields keep
                // Integer.MIN_VALUE, which the cue receives as its unset values.
                float f = -3.4028235E38f;
                int i6 = Integer.MIN_VALUE;
                // The line value and line type are read only as a pair; if either key is missing,
                // both keep their unset values.
                if (bundle.containsKey(str)) {
                    String str2 = SubtitleCue.KEY_LINE_TYPE;
                    if (bundle.containsKey(str2)) {
                        int i7 = bundle.getInt(str2);
                        f = bundle.getFloat(str);
                        i6 = i7;
                    }
                }
                String str3 = SubtitleCue.KEY_LINE_ANCHOR;
                int i8 = bundle.containsKey(str3) ? bundle.getInt(str3) : Integer.MIN_VALUE;
                String str4 = SubtitleCue.KEY_POSITION;
                float f2 = bundle.containsKey(str4) ? bundle.getFloat(str4) : -3.4028235E38f;
                String str5 = SubtitleCue.KEY_POSITION_ANCHOR;
                int i9 = bundle.containsKey(str5) ? bundle.getInt(str5) : Integer.MIN_VALUE;
                float f3 = -3.4028235E38f;
                int i10 = Integer.MIN_VALUE;
                String str6 = SubtitleCue.KEY_TEXT_SIZE;
                // As with line, the text size and its type are taken together or not at all.
                if (bundle.containsKey(str6)) {
                    String str7 = SubtitleCue.KEY_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(str7)) {
                        i10 = bundle.getInt(str7);
                        f3 = bundle.getFloat(str6);
                    }
                }
                String str8 = SubtitleCue.KEY_SIZE;
                float f4 = bundle.containsKey(str8) ? bundle.getFloat(str8) : -3.4028235E38f;
                String str9 = SubtitleCue.KEY_BITMAP_HEIGHT;
                float f5 = bundle.containsKey(str9) ? bundle.getFloat(str9) : -3.4028235E38f;
                String str10 = SubtitleCue.KEY_WINDOW_COLOR;
                int i11 = -16777216;
                boolean z = false;
                if (bundle.containsKey(str10)) {
                    i11 = bundle.getInt(str10);
                    z = true;
                }
                // The window colour counts as set only when the colour key exists and the set flag
                // is true; otherwise the flag passed on is false even if a colour was read.
                if (!bundle.getBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false)) {
                    z = false;
                }
                String str11 = SubtitleCue.KEY_VERTICAL_TYPE;
                int i12 = bundle.containsKey(str11) ? bundle.getInt(str11) : Integer.MIN_VALUE;
                String str12 = SubtitleCue.KEY_SHEAR_DEGREES;
                // Shear and z-index default to 0 rather than to the unset values used above.
                float f6 = bundle.containsKey(str12) ? bundle.getFloat(str12) : 0.0f;
                String str13 = SubtitleCue.KEY_Z_INDEX;
                return new SubtitleCue(charSequence, alignment, alignment2, bitmap, f, i6, i8, f2, i9, i10, f3, f4, f5, z, i11, i12, f6, bundle.containsKey(str13) ? bundle.getInt(str13) : 0);
        }
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        // Each call returns a new array holding a fresh extractor: mode 3 gives
        // SyncFrameExtractor, mode 4 gives PacketExtractor, and any other mode gives
        // HeaderedExtractor(0).
        switch (this.mode) {
            case 3:
                return new ContainerExtractor[]{new SyncFrameExtractor()};
            case 4:
                return new ContainerExtractor[]{new PacketExtractor()};
            default:
                return new ContainerExtractor[]{new HeaderedExtractor(0)};
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public double convert(double d) {
        // Modes 22 and 23 are odd-symmetric piecewise curves, linear below a threshold and a power
        // law above it, and each inverts the other; negative inputs use the absolute value and
        // copySign restores the sign.
        switch (this.mode) {
            case 22:
                double d2 = d < 0.0d ? -d : d;
                // For example, 0.02 through mode 23 is below 0.04045, giving 0.02 × 0.0774 ≈
                // 0.00155; mode 22 sees that is below 0.00313 and divides by 0.0774, giving 0.02
                // back.
                return Math.copySign(d2 >= 0.0031308049535603718d ? (Math.pow(d2, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : d2 / 0.07739938080495357d, d);
            case 23:
                double d3 = d < 0.0d ? -d : d;
                return Math.copySign(d3 >= 0.04045d ? Math.pow(0.9478672985781991d * d3 + 0.05213270142180095d, 2.4d) : d3 * 0.07739938080495357d, d);
            case 24: {
                float[] coefficients = TransferCurves.coefficients;
                // Modes 24 and 25 use the transfer functions with transferParams, while 26 and the
                // default use the curve functions with curveParams.
                return TransferCurves.forwardTransfer(TransferCurves.transferParams, d);
            }
            case 25: {
                float[] coefficients = TransferCurves.coefficients;
                return TransferCurves.inverseTransfer(TransferCurves.transferParams, d);
            }
            case 26: {
                float[] coefficients = TransferCurves.coefficients;
                return TransferCurves.forwardCurve(TransferCurves.curveParams, d);
            }
            default: {
                float[] coefficients = TransferCurves.coefficients;
                return TransferCurves.inverseCurve(TransferCurves.curveParams, d);
            }
        }
    }

    public void reset() {
    }

    /** Kotlin error(): an IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed requirement (Kotlin require): an IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A rejected argument: an IllegalArgumentException with the message. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed precondition: an IllegalStateException with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A required property missing at build time: an IllegalStateException with the message. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check (Kotlin checkPrecondition): an IllegalStateException with the message. */
    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A when-branch that no value should reach (Kotlin NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Rethrows the failure a kotlin.Result value holds; a success value passes (kotlin throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Compose Spacer: an empty layout as large as its modifier makes it (its minimum constraints). */
    public static void spacer(Composer composer, Combinable modifier) {
        Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
        composer.startNode();
        // A new layout node is created while the composer is inserting; otherwise the node already
        // in the tree is reused. Both cases then receive the same measure policy and modifier.
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(BoxMeasurePolicy.DEFAULT, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(materialized, NodeSetter.SET_MODIFIER);
        composer.end(true);
    }

    /**
     * Compose FlowRow: the content's children in lines that wrap at the available width (see
     * FlowRowMeasurePolicy). A null modifier or item alignment takes the default (none, top).
     * The content is a (scope, composer, changed) lambda, given no scope (null), or a (composer, changed) one.
     */
    public static void flowRow(Combinable modifier, Arrangement horizontalArrangement, Arrangement verticalArrangement,
            Object itemAlignment, int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed) {
        Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier != null ? modifier : EmptyModifier.INSTANCE);
        Alignment alignment = itemAlignment instanceof Alignment ? (Alignment) itemAlignment : Alignment.TOP_START;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        // A new FlowRowMeasurePolicy is built on each call from the arrangements, the alignment
        // and both limits, and is applied before the modifier and content.
        composer.apply(new FlowRowMeasurePolicy(horizontalArrangement, verticalArrangement, alignment, maxItemsInEachRow, maxLines),
                NodeSetter.SET_MEASURE_POLICY);
        composer.apply(materialized, NodeSetter.SET_MODIFIER);
        // Content is called after the node is configured and before end(true), so its children
        // become children of this node.
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(null, composer, 0);
        } else {
            ((ComposeLambda2) content).invoke(composer, 0);
        }
        composer.end(true);
    }
}
