/*
 * Runs one of two suspendable bodies over the shared step object, chosen by kind. Kind 0 waits on
 * step.t, then takes the text and range from step.f and passes them to step.j's handler. Kind 1
 * reads the primary clip, turns its first item into annotated text and splices that into the
 * current value. Both kinds use the same resumable state machine: label records how far the body
 * got before a suspension, and u re-enters at that point with the resumed result. The paste path
 * rebuilds per-range styles by decoding Base64 parcels stored in Annotation spans.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * kind is fixed at construction and picks the body in j, s and u; completion is passed on to ka4
 * together with arity 2.
 */
class ClipboardPasteCoroutine(
    val step: bf4,
    completion: wc0?,
    val kind: Byte
) : ka4(2, completion), zb1 {

    /**
     * Resume point of the state machine: 0 before the first run, 1 after the first suspension
     * point, 2 after the second; any other value makes u report a resume-before-invoke error and
     * return null.
     */
    var label: Byte = 0

    /**
     * Starts a new invocation: both kinds build a new instance over the same step with the given
     * continuation and start it by calling u with unit, so j itself never advances this object's
     * label. Kind 0 reads the qw2 receiver's a but does not pass it on.
     */
    override fun j(receiver: Any?, continuation: Any?): Any? {
        val variant = this.kind
        val unit = hr4.a
        when (variant.toInt()) {
            0 -> {
                val offset = (receiver as qw2).a
                val completion = continuation as wc0?
                return ClipboardPasteCoroutine(step, completion, 0.toByte()).u(unit)
            }
            else -> {
                val scope = receiver as fe0?
                return (s(continuation as wc0?, scope) as ClipboardPasteCoroutine).u(unit)
            }
        }
    }

    /**
     * Creates the instance that actually runs; the value argument is only cast for kind 0 and
     * ignored for kind 1, so no receiver state is carried into the copy.
     */
    override fun s(wc: wc0?, value: Any?): wc0 {
        val variant = this.kind
        val step = this.step
        when (variant.toInt()) {
            0 -> {
                val copy = ClipboardPasteCoroutine(step, wc, 0.toByte())
                value as qw2?
                return copy
            }
            else -> return ClipboardPasteCoroutine(step, wc, 1.toByte())
        }
    }

    /**
     * On each call u checks label and passes the resumed result through f61.S. It then either
     * continues from the matching step or returns COROUTINE_SUSPENDED so that the caller resumes
     * it later with the next result.
     */
    override fun u(result: Any?): Any? {
        val variant = this.kind
        var suspended: Any? = ge0.COROUTINE_SUSPENDED
        val step = this.step
        val unit = hr4.a
        when (variant.toInt()) {
            0 -> {
                val state = this.label
                // Label 2 means the handler call already finished, so only the result check
                // remains; label 1 means step.t completed and the code falls through to read
                // step.f.
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() == 2) {
                            f61.S(result)
                            return unit
                        }
                        ju0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    f61.S(result)
                } else {
                    f61.S(result)
                    // The label is set before calling step.t so that, if it suspends, the next u
                    // call lands in the label 1 branch instead of calling step.t again.
                    this.label = 1
                    if (step.t(this) === suspended) {
                        return suspended
                    }
                }
                // A null pair or a null step.j ends the body with unit without calling any
                // handler.
                val pair = step.f()
                if (pair != null) {
                    val text = pair.k as String?
                    val range = (pair.l as lg4).a
                    val handler = step.j
                    if (handler != null) {
                        this.label = 2
                        val handlerImpl = handler as s83
                        val outcome: Any?
                        if (text!!.length == 0 || lg4.c(range)) {
                            outcome = unit
                        } else {
                            val request = q83(range, null, handlerImpl, text)
                            outcome = db0.L(handlerImpl.a, d5(handlerImpl, request, null, 10.toByte()), this)
                        }
                        // Only the suspended marker is forwarded to the caller; any other outcome
                        // is folded into unit.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                }
                suspended = unit
                return suspended
            }
            else -> {
                val state = this.label
                // The labelled run block yields the parsed clip text, either freshly built or, on
                // label 2, taken from the resumed result, so the splice below runs the same way on
                // both paths.
                val annotated: Any? = run readClip@{
                    val clipEntry: Any?
                    if (state.toInt() != 0) {
                        if (state.toInt() != 1) {
                            if (state.toInt() == 2) {
                                f61.S(result)
                                return@readClip result
                            }
                            ju0.l("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        f61.S(result)
                        clipEntry = result
                    } else {
                        f61.S(result)
                        // Without a clipboard on step.h nothing is pasted and the body ends at
                        // once with unit.
                        val clipboard = step.h
                        if (clipboard == null) {
                            return unit
                        }
                        this.label = 1
                        // The primary clip is wrapped in w30; a missing clip leaves clipEntry
                        // null, which leads to the early return with unit just below.
                        val primaryClip: ClipData? = (clipboard as k8).a.o().getPrimaryClip()
                        if (primaryClip != null) {
                            clipEntry = w30(primaryClip)
                        } else {
                            clipEntry = null
                        }
                        if (clipEntry === suspended) {
                            return suspended
                        }
                    }
                    val entry = clipEntry as w30?
                    if (entry == null) {
                        return unit
                    }
                    this.label = 2
                    val parsed: Any?
                    val itemAt: ClipData.Item? = entry.a.getItemAt(0)
                    if (itemAt != null) {
                        val text = itemAt.text
                        if (text != null) {
                            // Plain, non-Spanned text becomes an xf built from the string alone,
                            // with no style ranges.
                            if (text !is Spanned) {
                                val plain = text.toString()
                                parsed = xf(plain)
                            } else {
                                val spanned = text
                                // All Annotation spans across the whole text are collected, but
                                // only those keyed androidx.compose.text.SpanStyle are decoded
                                // into style ranges; the rest are passed over.
                                val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
                                val ranges = ArrayList<wf>()
                                // last is -1 for an empty span array, which skips the loop;
                                // otherwise index runs from 0 to last inclusive and the check
                                // before index++ ends it.
                                val last = spans.size - 1
                                if (last >= 0) {
                                    var index = 0
                                    while (true) {
                                        val annotation = spans[index]
                                        if (ts1.v(annotation.key, "androidx.compose.text.SpanStyle")) {
                                            // Start and end are taken from the annotation span
                                            // itself, so each decoded style covers exactly the
                                            // characters of its annotation.
                                            val spanStart = spanned.getSpanStart(annotation)
                                            val spanEnd = spanned.getSpanEnd(annotation)
                                            val encoded = annotation.value
                                            val parcel = Parcel.obtain()
                                            // The annotation value is decoded as Base64 with
                                            // default flags, loaded into a fresh Parcel and
                                            // rewound to position 0 before reading; malformed
                                            // Base64 makes Base64.decode throw
                                            // IllegalArgumentException out of this body.
                                            val bytes = Base64.decode(encoded, 0)
                                            parcel.unmarshall(bytes, 0, bytes.size)
                                            parcel.setDataPosition(0)
                                            // Each field starts at a default here (c50.g for both
                                            // colors, yg4.c for both sizes, null for the rest) and
                                            // is only overwritten when its tag appears; a tag that
                                            // appears twice keeps the later value.
                                            var color = c50.g
                                            var fontSize = yg4.c
                                            var background = color
                                            var letterSpacing = fontSize
                                            var fontWeight: n91? = null
                                            var fontStyle: j91? = null
                                            var fontSynthesis: k91? = null
                                            var fontFeatureSettings: String? = null
                                            var baselineShift: tp? = null
                                            var geometricTransform: nf4? = null
                                            var decoration: td4? = null
                                            var shadow: px3? = null
                                            // Each field is stored as a tag byte followed by its value.
                                            while (parcel.dataAvail() > 1) {
                                                val tag = parcel.readByte()
                                                if (tag.toInt() != 1) {
                                                    if (tag.toInt() != 2) {
                                                        if (tag.toInt() == 3) {
                                                            // Tag 3 needs four bytes for an int weight, which is
                                                            // wrapped in n91.
                                                            if (parcel.dataAvail() >= 4) {
                                                                n91.l
                                                                val weight = parcel.readInt()
                                                                fontWeight = n91(weight)
                                                                continue
                                                            }
                                                            break
                                                        }
                                                        if (tag.toInt() == 4) {
                                                            if (parcel.dataAvail() < 1) {
                                                                break
                                                            }
                                                            val styleByte = parcel.readByte()
                                                            // Only a style byte of 1 gives 1; 0 and every other
                                                            // value give 0, so a byte of 7 is read the same as
                                                            // 0.
                                                            val italic = if (styleByte.toInt() == 0 || styleByte.toInt() != 1) 0 else 1
                                                            fontStyle = j91(italic)
                                                        } else if (tag.toInt() == 5) {
                                                            if (parcel.dataAvail() < 1) {
                                                                break
                                                            }
                                                            val synthesisByte = parcel.readByte()
                                                            val synthesis: Int
                                                            // Synthesis bytes map 1 to 65535, 2 to 1, 3 to 2,
                                                            // and 0 or anything else to 0 before wrapping in
                                                            // k91; for example, byte 3 gives k91(2).
                                                            if (synthesisByte.toInt() != 0) {
                                                                if (synthesisByte.toInt() == 1) {
                                                                    synthesis = 65535
                                                                } else if (synthesisByte.toInt() == 3) {
                                                                    synthesis = 2
                                                                } else if (synthesisByte.toInt() == 2) {
                                                                    synthesis = 1
                                                                } else {
                                                                    synthesis = 0
                                                                }
                                                            } else {
                                                                synthesis = 0
                                                            }
                                                            fontSynthesis = k91(synthesis)
                                                        } else {
                                                            if (tag.toInt() == 6) {
                                                                // Tag 6 has no length check here; the string is read
                                                                // with Parcel.readString from the current position.
                                                                fontFeatureSettings = parcel.readString()
                                                                continue
                                                            }
                                                            if (tag.toInt() == 7) {
                                                                // Tag 7 needs one unit byte plus a float: unit byte
                                                                // 1 maps to 4294967296L, 2 to 8589934592L and
                                                                // anything else to 0. When zg4.a matches the unit
                                                                // against 0, spacing stays yg4.c and the float is
                                                                // not read; otherwise v31.N combines the float with
                                                                // the unit.
                                                                if (parcel.dataAvail() >= 5) {
                                                                    val unitByte = parcel.readByte()
                                                                    val unitType: Long
                                                                    if (unitByte.toInt() == 1) {
                                                                        unitType = 4294967296L
                                                                    } else if (unitByte.toInt() == 2) {
                                                                        unitType = 8589934592L
                                                                    } else {
                                                                        unitType = 0L
                                                                    }
                                                                    letterSpacing = if (zg4.a(unitType, 0L)) yg4.c
                                                                    else v31.N(parcel.readFloat(), unitType)
                                                                    continue
                                                                }
                                                                break
                                                            }
                                                            if (tag.toInt() != 8) {
                                                                if (tag.toInt() == 9) {
                                                                    // Tag 9 reads two floats (8 bytes) and passes the
                                                                    // first and second as nf4's two arguments, in that
                                                                    // order.
                                                                    if (parcel.dataAvail() >= 8) {
                                                                        val scaleX = parcel.readFloat()
                                                                        val skewX = parcel.readFloat()
                                                                        geometricTransform = nf4(scaleX, skewX)
                                                                        continue
                                                                    }
                                                                    break
                                                                }
                                                                if (tag.toInt() == 10) {
                                                                    if (parcel.dataAvail() >= 8) {
                                                                        c50.h
                                                                        // Tag 10 reads a 64-bit background value. When its
                                                                        // low six bits are 16 or more they are raised by
                                                                        // one, so low bits 16 become 17 while 15 stays 15;
                                                                        // tags 1 and 12 apply the same adjustment to their
                                                                        // colors.
                                                                        background = parcel.readLong()
                                                                        val low = background and 0x3fL
                                                                        if (low >= 16L) {
                                                                            background = (background and 0x3fL.inv()) or (low + 1L)
                                                                        }
                                                                        continue
                                                                    }
                                                                    break
                                                                }
                                                                if (tag.toInt() == 11) {
                                                                    if (parcel.dataAvail() >= 4) {
                                                                        // Bit value 2 selects td4.d and bit value 1 selects
                                                                        // td4.c. Flags 3 give a td4 whose a is the OR of
                                                                        // both a values, flags 2 keep td4.d, flags 1 give
                                                                        // td4.c, and flags 0 give td4.b.
                                                                        val flags = parcel.readInt()
                                                                        val hasLineThrough: Int
                                                                        if ((flags and 2) != 0) {
                                                                            hasLineThrough = 1
                                                                        } else {
                                                                            hasLineThrough = 0
                                                                        }
                                                                        val hasUnderline: Int
                                                                        if ((flags and 1) != 0) {
                                                                            hasUnderline = 1
                                                                        } else {
                                                                            hasUnderline = 0
                                                                        }
                                                                        decoration = td4.d
                                                                        val underline = td4.c
                                                                        if (hasLineThrough != 0 && hasUnderline != 0) {
                                                                            // The OR starts at 0 and folds in each element's a,
                                                                            // so the result holds exactly the bits of both
                                                                            // entries.
                                                                            val decorations = f35.U(arrayOf(decoration, underline))
                                                                            var combined: Number = 0
                                                                            val size = decorations.size
                                                                            for (position in 0 until size) {
                                                                                val item = decorations.get(position) as td4
                                                                                combined = combined.toInt() or item.a
                                                                            }
                                                                            val mask = combined.toInt()
                                                                            decoration = td4(mask)
                                                                        } else if (hasLineThrough == 0) {
                                                                            decoration = if (hasUnderline != 0) underline else td4.b
                                                                        }
                                                                        continue
                                                                    }
                                                                    break
                                                                }
                                                                if (tag.toInt() == 12) {
                                                                    // Tag 12 needs 20 bytes: an 8-byte color, then x and
                                                                    // y offset floats and a blur float, which are passed
                                                                    // to px3 as blur, color and packed offset.
                                                                    if (parcel.dataAvail() >= 20) {
                                                                        px3.d
                                                                        c50.h
                                                                        var shadowColor = parcel.readLong()
                                                                        val low = shadowColor and 0x3fL
                                                                        if (low >= 16L) {
                                                                            shadowColor = (shadowColor and 0x3fL.inv()) or (low + 1L)
                                                                        }
                                                                        val offsetX = parcel.readFloat()
                                                                        val offsetY = parcel.readFloat()
                                                                        // Packs the two offset floats into one Long, with
                                                                        // x's raw bits in the high 32 and y's in the low 32.
                                                                        // For example, x = 1.0f (0x3F800000) and y = 0.0f
                                                                        // give 0x3F80000000000000. Masking y keeps a
                                                                        // negative y's sign bits from spilling into the high
                                                                        // half.
                                                                        val offset = (offsetX.toRawBits().toLong() shl 32) or
                                                                            (offsetY.toRawBits().toLong() and 0xffffffffL)
                                                                        val blurRadius = parcel.readFloat()
                                                                        shadow = px3(blurRadius, shadowColor, offset)
                                                                        continue
                                                                    }
                                                                    break
                                                                }
                                                                continue
                                                            }
                                                            // Tag 8 lands here: four bytes for a float, which is
                                                            // wrapped in tp.
                                                            if (parcel.dataAvail() < 4) {
                                                                break
                                                            }
                                                            val shift = parcel.readFloat()
                                                            baselineShift = tp(shift)
                                                        }
                                                    } else {
                                                        // Tag 2 uses the same unit-byte-then-float layout as
                                                        // tag 7, but sets the font size.
                                                        if (parcel.dataAvail() < 5) {
                                                            break
                                                        }
                                                        val unitByte = parcel.readByte()
                                                        val unitType: Long
                                                        if (unitByte.toInt() == 1) {
                                                            unitType = 4294967296L
                                                        } else if (unitByte.toInt() == 2) {
                                                            unitType = 8589934592L
                                                        } else {
                                                            unitType = 0L
                                                        }
                                                        fontSize = if (zg4.a(unitType, 0L)) yg4.c
                                                        else v31.N(parcel.readFloat(), unitType)
                                                    }
                                                    continue
                                                }
                                                // Tag 1 reads an 8-byte color with the same low-bits
                                                // adjustment as tags 10 and 12; the continue skips
                                                // the adjustment when the low bits are below 16.
                                                if (parcel.dataAvail() < 8) {
                                                    break
                                                }
                                                c50.h
                                                color = parcel.readLong()
                                                val low = color and 0x3fL
                                                if (low < 16L) {
                                                    continue
                                                }
                                                color = (color and 0x3fL.inv()) or (low + 1L)
                                            }
                                            // The parcel is recycled only after all fields have
                                            // been read, since the loop reads straight from it.
                                            parcel.recycle()
                                            // The decoded fields go into y34 in its positional
                                            // order, with null in two slots and 49152 as the final
                                            // argument, and the resulting style is attached to the
                                            // annotation's range.
                                            val style = y34(
                                                color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform,
                                                null, background, decoration, shadow, 49152
                                            )
                                            ranges.add(wf(spanStart, spanEnd, style))
                                        }
                                        if (index == last) {
                                            break
                                        }
                                        index++
                                    }
                                }
                                val plain = text.toString()
                                yf.a
                                // An empty range list is passed to xf as null rather than as an
                                // empty list.
                                val rangesOrNull = if (ranges.isEmpty()) null else ranges
                                parsed = xf(rangesOrNull, plain)
                            }
                        } else {
                            parsed = null
                        }
                    } else {
                        parsed = null
                    }
                    if (parsed === suspended) {
                        return suspended
                    }
                    parsed
                }
                val clipText = annotated as xf?
                if (clipText != null && step.h()) {
                    // Insert the pasted text in place of the selection and put the cursor after it.
                    val before = u51.C(step.l(), step.l().a.l.length)
                    val withPasteBuilder = vf(before)
                    withPasteBuilder.a(clipText)
                    val withPaste = withPasteBuilder.c()
                    val after = u51.B(step.l(), step.l().a.l.length)
                    val combinedBuilder = vf(withPaste)
                    combinedBuilder.a(after)
                    val combined = combinedBuilder.c()
                    // The new cursor is the selection start from lg4.f plus the pasted length,
                    // collapsed to one point: with the selection starting at 6 and a
                    // five-character paste, both ends become 11.
                    val selectionStart = lg4.f(step.l().b)
                    val cursor = clipText.l.length + selectionStart
                    val newValue = bf4.b(combined, n21.b(cursor, cursor))
                    // The new value is handed to step.c.a first; only after that is step.r given
                    // bh1.None and step.a.e set to true.
                    step.c.a(newValue)
                    step.r(bh1.None)
                    step.a.e = true
                }
                suspended = unit
                return suspended
            }
        }
    }
}
